/*
 * Robolectric test of picking a picture and sending it to the server. setUp writes two small files
 * into the app's files dir and registers them with AuditTests.mediaStore. The mine tab's upload
 * row asks for storage permission, and granting it opens UploadVideoActivity. The test picks the
 * second picture, taps OK, and compares the bytes that AuditRoutes.uploads recorded for the
 * current user with that file.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import stubserver.AuditRoutes;

@RunWith(RobolectricTestRunner.class)
public class UploadVideoActivityTest {

    /**
     * Two pictures, so that picking position 1 is a real choice between different files.
     */
    private final File[] pictures = new File[2];

    @Before
    public void setUp() throws Exception {
        AuditTests.deviceUser();
        for (int i = 0; i < pictures.length; i++) {
            pictures[i] = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture" + i + ".png");
            // Each file begins with the PNG signature bytes and ends with its own index, so the
            // two contents differ and the final byte comparison shows which one was sent.
            Files.write(pictures[i].toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, (byte) i});
        }
        AuditTests.mediaStore(pictures);
    }

    /**
     * Returns the selection mark of the row at position, or null while that row has no bound
     * holder, so await can poll it without a null pointer.
     */
    private static ImageView mark(RecyclerView grid, int position) {
        RecyclerView.ViewHolder item = grid.findViewHolderForAdapterPosition(position);
        return item == null ? null : item.itemView.findViewById(R.id.item_select);
    }

    @Test
    public void pickedPictureReachesTheServer() throws Exception {
        // the mine page's upload row asks for the storage permission first
        MainActivity main = AuditTests.mineTab();
        tap(main.findViewById(R.id.mine_upload_rl));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The exact permissions that were asked for are granted before the result arrives; the
        // result array holds two grants, one for each permission the row is expected to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadVideoActivity.class.getName(), started.getComponent().getClassName());
        UploadVideoActivity upload = Robolectric.buildActivity(UploadVideoActivity.class, started).setup().get();
        RecyclerView grid = upload.findViewById(R.id.mRecyclerView);
        // The list must hold both pictures and the OK button's tag must read "true" before any row
        // is tapped.
        await(() -> grid.getAdapter().getItemCount() == 2 && "true".equals(upload.findViewById(R.id.activity_upload_video_ok).getTag()));

        // the second picture is picked: its mark shows, with nothing drawn over it
        await(() -> mark(grid, 1) != null);
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        await(() -> mark(grid, 1) != null && shadowOf(mark(grid, 1).getBackground()).getCreatedFromResId() == R.mipmap.icon_video_select);
        // A picked row shows icon_video_select as its background and no foreground drawable.
        assertNull(mark(grid, 1).getDrawable());

        tap(upload.findViewById(R.id.activity_upload_video_ok));
        await(upload::isFinishing);
        // Exactly one upload is recorded for the user's ld, and its bytes must match pictures[1].
        assertEquals(1, AuditRoutes.uploads(PrefsStore.getWallpaperLoginLd()).size());
        assertArrayEquals(Files.readAllBytes(pictures[1].toPath()), AuditRoutes.uploads(PrefsStore.getWallpaperLoginLd()).get(0));
    }
}
