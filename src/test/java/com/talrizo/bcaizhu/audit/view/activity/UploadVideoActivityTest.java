package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadVideoActivity.class).putExtra("filetype", 0);
        UploadVideoActivity upload = Robolectric.buildActivity(UploadVideoActivity.class, intent).setup().get();
        RecyclerView pictures = upload.findViewById(R.id.mRecyclerView);
        await(() -> pictures.getAdapter().getItemCount() == 1 && "true".equals(upload.findViewById(R.id.activity_upload_video_ok).getTag()));

        tap(upload.findViewById(R.id.activity_upload_video_ok));
        await(upload::isFinishing);
        assertEquals(1, AuditRoutes.uploads(PrefsStore.getWallpaperLoginLd()).size());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), AuditRoutes.uploads(PrefsStore.getWallpaperLoginLd()).get(0));
    }
}
