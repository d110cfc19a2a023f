/*
 * Checks that a picture registered in the device's media store can be opened from the mine page's
 * local row and set as the home wallpaper, and that a failure is reported once its file is gone.
 * openPicture copies a test data file into the app's files directory, registers it with the media
 * store and starts the server. It then opens the mine tab and builds the pictures screen, then the
 * details screen, from the intents each tap starts. It returns the first page of the details
 * pager, which both tests tap to set the wallpaper.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.view.View;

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

    /**
     * Both tests copy into and register this same file; the failure test deletes it.
     */
    private final File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sky.png");

    /** Opens the local pictures from the mine page's row and the device's one picture from them; returns its page. */
    private View openPicture() throws Exception {
        // Files.copy without REPLACE_EXISTING throws if the file is already there.
        Files.copy(StubServer.dataFile("wallpaper/sky.png").toPath(), picture.toPath());
        AuditTests.mediaStore(picture);
        AuditTests.startServer();
        MainActivity main = AuditTests.mineTab();
        tap(main.findViewById(R.id.mine_local_rl));

        HostPicAndVideoActivity pictures = Robolectric.buildActivity(HostPicAndVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TabLayout tabs = pictures.findViewById(R.id.mTabLayout);
        // The first tab is pictures and the second is video, checked by their labels.
        assertEquals("图片", tabs.getTabAt(0).getText().toString());
        assertEquals("视频", tabs.getTabAt(1).getText().toString());
        // Waits until exactly one row is there and laid out, the one registered picture, so
        // getChildAt(0) is that picture.
        RecyclerView grid = MyCollectActivityTest.grid(pictures, R.id.recyclerView, 1);
        tap(grid.getChildAt(0));
        DetailsHostPicVideoActivity details = Robolectric.buildActivity(DetailsHostPicVideoActivity.class,
                shadowOf(pictures).getNextStartedActivity()).setup().get();
        RecyclerView pager = details.findViewById(R.id.rv_main_list);
        // The details pager fills asynchronously.
        await(() -> pager.findViewHolderForAdapterPosition(0) != null);
        return pager.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void devicePictureBecomesTheHomeWallpaper() throws Exception {
        View page = openPicture();
        tap(page.findViewById(R.id.host_baidu_main_wallpaper_text));
        await(() -> shadowOf(WallpaperManager.getInstance(page.getContext())).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }

    @Test
    public void pictureGoneFromTheDeviceIsReportedAsAFailure() throws Exception {
        View page = openPicture();
        // The file is deleted after the page has opened, so only the step that sets the wallpaper
        // finds it missing.
        Files.delete(picture.toPath());
        tap(page.findViewById(R.id.host_baidu_main_wallpaper_text));
        AuditTests.awaitWallpaperFailure();
    }
}
