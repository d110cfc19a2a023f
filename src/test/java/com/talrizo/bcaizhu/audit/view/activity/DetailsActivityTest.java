/*
 * Drives the wallpaper details screen under Robolectric, opening it from the main screen's video
 * or static grid and checking the results on screen, on the server (through AuditTests.server),
 * through events and through the shadowed WallpaperManager. setUp gives every test a logged-in
 * device user, the two stored columns the static tab needs, storage permission and mounted
 * external storage. openFirst builds a MainActivity, picks the visible pager, waits for its grid
 * and opens the first item. It keeps that grid in the list field, so a test can reopen the details
 * screen from the same, unreloaded list. While likeAndCollect has this test registered on the
 * default EventBus, each CodeEvent type is recorded in sentToTheList.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.server;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.util.PermissionGroups;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.fragment.TransmitFragment;
import com.talrizo.bcaizhu.audit.view.fragment.TransmitStaticFragment;
import com.talrizo.bcaizhu.core.event.CodeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    private RecyclerView list;

    @Before
    public void setUp() {
        AuditTests.deviceUser();
        // The static tab builds its pages from these stored columns, so openFirst(true) can wait
        // on column 1.
        MainActivityTest.storeColumns();
        PrefsStore.setUserLogin(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.storagePermissions);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Taps the first wallpaper of the video (hot) or static (first column) list; the intent crosses a parcel. */
    private DetailsActivity openFirst(boolean still) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The video fragment is the one visible on launch; shown throws if it is hidden or absent.
        Fragment pager = MainActivityTest.shown(main, TransmitFragment.class);
        if (still) {
            // Switching to the static tab hides the video fragment, so shown then finds the static
            // one.
            tap(main.findViewById(R.id.menu_home_money));
            pager = MainActivityTest.shown(main, TransmitStaticFragment.class);
        }
        // The video grid is the hot tab, contentid 0; the static grid is column 1 from
        // storeColumns, the one the server fills.
        list = MainActivityTest.grid(pager, still ? 1 : 0);
        return openFirstOf(list);
    }

    private static DetailsActivity openFirstOf(RecyclerView list) {
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        // The application shadow holds the intent that the tap just started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back puts its extras through the same
        // marshalling as a real activity start, so an extra that cannot be parcelled fails here.
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start, or createFromParcel would read from the end of what was just
        // written.
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(DetailsActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    private static View page(DetailsActivity details) {
        RecyclerView pager = details.findViewById(R.id.recycler_view);
        // The details pager fills asynchronously, so the holder at position 0 stays null until it
        // is laid out.
        await(() -> pager.findViewHolderForAdapterPosition(0) != null);
        return pager.findViewHolderForAdapterPosition(0).itemView;
    }

    private static int icon(View page, int id) {
        // Gives the resource id the drawable was made from, so callers compare it with mipmap ids.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Filled only while likeAndCollect has this test registered.
     */
    private final List<String> sentToTheList = new ArrayList<>();

    @Subscribe
    public void onListUpdate(CodeEvent event) {
        sentToTheList.add(event.getType());
    }

    /** Likes and collects the wallpaper shown and waits until both answers were sent to the list. */
    private void likeAndCollect(DetailsActivity details) {
        View page = page(details);
        // Registered after the page is shown, so only the events caused by the two taps are
        // recorded.
        EventBus.getDefault().register(this);
        tap(page.findViewById(R.id.like_button));
        tap(page.findViewById(R.id.collect_button));
        // contains is used, so the two events may arrive in either order.
        await(() -> sentToTheList.contains("homeListUpdateLike") && sentToTheList.contains("homeListUpdateCollect"));
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void likeAndCollectAreKeptByTheServer() {
        DetailsActivity details = openFirst(false);
        // The count before liking, e.g. 7, must show as "8" after reopening.
        int likes = Integer.parseInt(((TextView) page(details).findViewById(R.id.like_count)).getText().toString());
        likeAndCollect(details);

        // A new MainActivity loads the list again, so these states can only come from the server.
        View again = page(openFirst(false));
        assertEquals(R.mipmap.ic_heart_st, icon(again, R.id.like_button));
        assertEquals(R.mipmap.ic_collect_st, icon(again, R.id.collect_button));
        assertEquals(String.valueOf(likes + 1), ((TextView) again.findViewById(R.id.like_count)).getText().toString());
    }

    @Test
    public void likeAndCollectStateIsSentBackToTheList() {
        likeAndCollect(openFirst(false));
        // Reopened from the same list without reloading, so the icons reflect what the events sent
        // to the list.
        View again = page(openFirstOf(list));
        assertEquals(R.mipmap.ic_heart_st, icon(again, R.id.like_button));
        assertEquals(R.mipmap.ic_collect_st, icon(again, R.id.collect_button));
    }

    @Test
    public void setAsHomeAndAsLockWallpaper() {
        DetailsActivity details = openFirst(true);
        // The share button opens a choice dialog: text_report sets the home wallpaper and
        // text_share sets the lock wallpaper.
        tap(page(details).findViewById(R.id.share_button));
        Dialog choice = ShadowDialog.getLatestDialog();
        tap(choice.findViewById(R.id.text_report));
        WallpaperManager wallpapers = WallpaperManager.getInstance(details);
        // Setting the wallpaper runs asynchronously, so the test waits for the bitmap.
        await(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);

        tap(page(details).findViewById(R.id.share_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_share));
        await(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertTrue(new File(PrefsStore.getLockScreenFilePath()).exists());
    }

    @Test
    public void wallpaperThatCannotBeFetchedIsReportedAsAFailure() {
        View page = page(openFirst(true));
        // The server is stopped after the page is shown, so the page loads but fetching the
        // picture fails.
        AuditTests.serverGone();
        tap(page.findViewById(R.id.share_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_report));
        AuditTests.awaitWallpaperFailure();
    }

    @Test
    public void downloadIsRecordedAndSaved() {
        View page = page(openFirst(true));
        tap(page.findViewById(R.id.download_button));
        String ld = PrefsStore.getWallpaperLoginLd();
        // Page 1 of the static download list, 20 per page, must now hold a wallpaper id.
        await(() -> server("user/mydownload?isstatic=1&index=1&size=20&ld=" + ld).contains("wallpaperid"));
    }

    @Test
    public void signedOutTapsAskForTheLogin() {
        // Set before opening, so the details screen sees a signed-out user.
        PrefsStore.setUserLogin(false);
        DetailsActivity details = openFirst(false);
        View page = page(details);
        tap(page.findViewById(R.id.like_button));
        Intent login = shadowOf(details).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        View actions = page.findViewById(R.id.actionLayout);
        // Each tap on the page toggles the action bar: the first hides it, the second shows it
        // again.
        tap(page);
        assertEquals(View.GONE, actions.getVisibility());
        tap(page);
        assertEquals(View.VISIBLE, actions.getVisibility());
    }
}
