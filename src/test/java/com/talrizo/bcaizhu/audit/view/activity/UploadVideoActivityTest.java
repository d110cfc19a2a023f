package com.talrizo.bcaizhu.audit.view.activity;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

    private File picture;

    @Before
    public void setUp() throws Exception {
        AuditTests.deviceUser();
        picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        AuditTests.mediaStore(picture);
    }

    @Test
    public void pickedPictureReachesTheServer() throws Exception {
        // the mine page's upload row asks for the storage permission first
        MainActivity main = AuditTests.mineTab();
        tap(main.findViewById(R.id.mine_upload_rl));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadVideoActivity.class.getName(), started.getComponent().getClassName());
        UploadVideoActivity upload = Robolectric.buildActivity(UploadVideoActivity.class, started).setup().get();
        RecyclerView pictures = upload.findViewById(R.id.mRecyclerView);
        await(() -> pictures.getAdapter().getItemCount() == 1 && "true".equals(upload.findViewById(R.id.activity_upload_video_ok).getTag()));

        tap(upload.findViewById(R.id.activity_upload_video_ok));
        await(upload::isFinishing);
        assertEquals(1, AuditRoutes.uploads(PrefsStore.getWallpaperLoginLd()).size());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), AuditRoutes.uploads(PrefsStore.getWallpaperLoginLd()).get(0));
    }
}
