/*
 * Tests the collection and download lists, their edit-mode deletes and the details screens they
 * open, against a server that setUp seeds with wallpapers 1, 2 and 3 collected and downloaded by
 * the device user. The grid helper, also used by the local pictures test, waits until the visible
 * page's grid has exactly the given number of rows, both in the adapter and laid out. Because of
 * that, getChildAt(i) is position i. openFirst grants storage, opens the first wallpaper's details
 * screen and returns its pager, where tv_user sets the home wallpaper and tv_project the lock
 * wallpaper. Each delete goes through edit mode, a pick and the confirm dialog.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.server;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.util.PermissionGroups;
import com.talrizo.bcaizhu.audit.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    /**
     * The device user's ld, used in every server query below.
     */
    private String ld;

    @Before
    public void setUp() {
        ld = AuditTests.deviceUser();
        PrefsStore.setUserLogin(true);
        // what details screens sent before: three static wallpapers collected and downloaded
        server("user/wallpapercollection?operatetype=1&wallpaperids=1,2,3&ld=" + ld);
        server("user/wallpaperdownload?operatetype=1&wallpaperids=1,2,3&ld=" + ld);
    }

    /** The grid of the page on screen, once it shows this many rows (wallpapers and the footer). */
    static RecyclerView grid(FragmentActivity activity, int id, int rows) {
        RecyclerView[] grid = new RecyclerView[1];
        await(() -> {
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                // Picks the page on screen; if several match, the last one wins.
                if (page.getUserVisibleHint() && page.getView() != null) {
                    grid[0] = page.getView().findViewById(id);
                }
            }
            // Requiring as many laid-out children as rows keeps child indices equal to adapter
            // positions.
            return grid[0] != null && grid[0].getAdapter() != null && grid[0].getAdapter().getItemCount() == rows
                    && grid[0].getChildCount() == rows;
        });
        return grid[0];
    }

    /** Taps the first wallpaper of the list and opens the details screen it starts, ready to set wallpapers. */
    private static <T extends Activity> RecyclerView openFirst(FragmentActivity list, int grid, Class<T> details) {
        // Setting a wallpaper writes files, so permission and mounted storage are set before the
        // details screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.storagePermissions);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Three seeded wallpapers plus the footer row.
        tap(grid(list, grid, 3 + 1).getChildAt(0).findViewById(R.id.main_item_img));
        T opened = Robolectric.buildActivity(details, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView pager = opened.findViewById(R.id.recycler_view);
        await(() -> pager.findViewHolderForAdapterPosition(0) != null);
        return pager;
    }

    private static void confirmDelete(FragmentActivity activity) {
        tap(activity.findViewById(R.id.collect_edit_del));
        // The latest dialog is the confirmation that the delete button just opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
    }

    @Test
    public void pickedWallpaperIsDeletedFromTheCollection() {
        MyCollectActivity activity = Robolectric.setupActivity(MyCollectActivity.class);
        RecyclerView grid = grid(activity, R.id.sub_recycler_view, 3 + 1);
        tap(activity.findViewById(R.id.collect_edit));
        // Picks the second row, which the assertions below expect to be wallpaper 2.
        tap(grid.getChildAt(1).findViewById(R.id.main_item_img));
        confirmDelete(activity);

        // Waits for the two remaining wallpapers plus the footer.
        grid(activity, R.id.sub_recycler_view, 2 + 1);
        String left = server("user/mycollection?isstatic=1&index=1&size=20&ld=" + ld);
        assertFalse(left.contains("\"wallpaperid\":2"));
        assertTrue(left.contains("\"wallpaperid\":1") && left.contains("\"wallpaperid\":3"));
    }

    @Test
    public void selectAllThenDeleteEmptiesTheCollection() {
        MyCollectActivity activity = Robolectric.setupActivity(MyCollectActivity.class);
        grid(activity, R.id.sub_recycler_view, 3 + 1);
        tap(activity.findViewById(R.id.collect_edit));
        tap(activity.findViewById(R.id.collect_all_select));
        confirmDelete(activity);
        // All three are gone when the server returns an empty collectioninfo list.
        await(() -> server("user/mycollection?isstatic=1&index=1&size=20&ld=" + ld).contains("\"collectioninfo\":[]"));
    }

    /** Deletes the first wallpaper of the list once the server is gone: its progress dialog closes. */
    private static void deleteWhileTheServerIsGone(FragmentActivity activity, int id) {
        RecyclerView grid = grid(activity, id, 3 + 1);
        tap(activity.findViewById(R.id.collect_edit));
        tap(grid.getChildAt(0).findViewById(R.id.main_item_img));
        // The server stops after the pick but before the confirm, so only the delete request
        // fails.
        AuditTests.serverGone();
        confirmDelete(activity);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Confirming shows a progress dialog, which must close even though the request fails.
        assertTrue(progress instanceof ProgressDialog);
        await(() -> !progress.isShowing());
    }

    @Test
    public void aDeleteThatFailsClosesItsProgressDialog() {
        deleteWhileTheServerIsGone(Robolectric.setupActivity(MyCollectActivity.class), R.id.sub_recycler_view);
        // Restarted so the download list can load for the second half.
        AuditTests.startServer();
        deleteWhileTheServerIsGone(Robolectric.setupActivity(MyDownloadActivity.class), R.id.recyclerView);
    }

    @Test
    public void collectedWallpaperOpensAndBecomesTheHomeWallpaper() {
        MyCollectActivity activity = Robolectric.setupActivity(MyCollectActivity.class);
        RecyclerView pager = openFirst(activity, R.id.sub_recycler_view, DetailsCollectActivity.class);
        // tv_user sets the home wallpaper, so the system bitmap is awaited.
        tap(pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user));
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        await(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }

    @Test
    public void downloadsCancelLeavesEditModeAndDeleteRemoves() {
        MyDownloadActivity activity = Robolectric.setupActivity(MyDownloadActivity.class);
        RecyclerView grid = grid(activity, R.id.recyclerView, 3 + 1);
        tap(activity.findViewById(R.id.collect_edit));
        // Edit mode shows the detail bar, and cancel hides it again.
        assertTrue(activity.findViewById(R.id.collect_edit_detail_ll).isShown());
        tap(activity.findViewById(R.id.collect_edit_cancle));
        assertFalse(activity.findViewById(R.id.collect_edit_detail_ll).isShown());

        tap(activity.findViewById(R.id.collect_edit));
        tap(grid.getChildAt(0).findViewById(R.id.main_item_img));
        confirmDelete(activity);
        grid(activity, R.id.recyclerView, 2 + 1);
        // Splitting on the id key gives one part more than it has matches: two entries give 3
        // parts, so the count is 2.
        assertEquals(2, server("user/mydownload?isstatic=1&index=1&size=20&ld=" + ld).split("wallpaperid").length - 1);
    }

    @Test
    public void downloadedWallpaperBecomesTheLockWallpaper() {
        MyDownloadActivity activity = Robolectric.setupActivity(MyDownloadActivity.class);
        RecyclerView pager = openFirst(activity, R.id.recyclerView, DetailsDownloadActivity.class);
        // tv_project sets the lock wallpaper, so the lock bitmap is awaited.
        tap(pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_project));
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        await(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertFalse(PrefsStore.getLockScreenFilePath().isEmpty());
    }

    /** Sets the first wallpaper of the list as the home wallpaper once the server can no longer send its picture. */
    private static void setWhileTheServerIsGone(FragmentActivity list, int grid, Class<? extends Activity> details) {
        RecyclerView pager = openFirst(list, grid, details);
        // The server stops after the details screen has opened, so only fetching the picture
        // fails.
        AuditTests.serverGone();
        tap(pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user));
        AuditTests.awaitWallpaperFailure();
    }

    @Test
    public void collectedWallpaperThatCannotBeFetchedIsReportedAsAFailure() {
        setWhileTheServerIsGone(Robolectric.setupActivity(MyCollectActivity.class), R.id.sub_recycler_view, DetailsCollectActivity.class);
    }

    @Test
    public void downloadedWallpaperThatCannotBeFetchedIsReportedAsAFailure() {
        setWhileTheServerIsGone(Robolectric.setupActivity(MyDownloadActivity.class), R.id.recyclerView, DetailsDownloadActivity.class);
    }
}
