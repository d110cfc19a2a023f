package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HostPicAndVideoActivityTest {

    @Test
    public void devicePictureBecomesTheHomeWallpaper() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sky.png");
        Files.copy(StubServer.dataFile("wallpaper/sky.png").toPath(), picture.toPath());
        AuditTests.mediaStore(picture);

        HostPicAndVideoActivity pictures = Robolectric.setupActivity(HostPicAndVideoActivity.class);
        TabLayout tabs = pictures.findViewById(R.id.mTabLayout);
        assertEquals("图片", tabs.getTabAt(0).getText().toString());
        assertEquals("视频", tabs.getTabAt(1).getText().toString());
        RecyclerView grid = MyCollectActivityTest.grid(pictures, R.id.recyclerView, 1);
        tap(grid.getChildAt(0));
        DetailsHostPicVideoActivity details = Robolectric.buildActivity(DetailsHostPicVideoActivity.class,
                shadowOf(pictures).getNextStartedActivity()).setup().get();
        RecyclerView pager = details.findViewById(R.id.rv_main_list);
        await(() -> pager.findViewHolderForAdapterPosition(0) != null);
        tap(pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.host_baidu_main_wallpaper_text));
        await(() -> shadowOf(WallpaperManager.getInstance(details)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }
}
