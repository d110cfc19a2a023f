/*
 * Tests the main screen's video and static tabs, its offline panel and the feedback poll, with the
 * server started and the columns stored before every test. Other test classes call the static
 * helpers storeColumns, grid and shown. grid searches a pager's child fragments for the
 * TransmitTabFragment whose contentid argument matches and waits for its first answer. shown
 * returns the visible fragment of a type. The paging test depends on the server's video set: 18
 * per page, 2 on page 2 and none on page 3. A private reflective pull helper triggers
 * pull-to-refresh.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.model.bean.InitializeBean.ResultBean.ColumninfoBean.StaticColumnBean;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.view.fragment.MineFragment;
import com.talrizo.bcaizhu.audit.view.fragment.TransmitFragment;
import com.talrizo.bcaizhu.audit.view.fragment.TransmitStaticFragment;
import com.talrizo.bcaizhu.audit.view.fragment.TransmitTabFragment;
import com.talrizo.bcaizhu.core.event.ResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.AuditRoutes;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AuditTests.startServer();
        // Stored before any activity is built, so the static tab reads them when it starts.
        storeColumns();
    }

    /** Columns as the interest screen stores them: one the server fills, one it has nothing in. */
    static void storeColumns() {
        List<StaticColumnBean> columns = new ArrayList<>();
        columns.add(column(1, "风景"));
        columns.add(column(9, "新品"));
        PrefsStore.setStaticColumns(columns);
    }

    private static StaticColumnBean column(int id, String name) {
        StaticColumnBean column = new StaticColumnBean();
        column.setId(id);
        column.setName(name);
        return column;
    }

    /** The grid of the tab page whose content id is given, once its first answer is shown. */
    static RecyclerView grid(Fragment pager, int contentid) {
        // A one-element array lets the lambda hand back the grid it finds.
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                // Pages that are not created yet have no view, so the match also waits for the
                // view to exist.
                if (page instanceof TransmitTabFragment && page.getArguments().getInt("contentid") == contentid && page.getView() != null) {
                    found[0] = page.getView().findViewById(R.id.recyclerView);
                }
            }
            // The grid ends with a footer row, so a count of 1 means no wallpaper has arrived yet.
            return found[0] != null && found[0].getAdapter().getItemCount() > 1;
        });
        return found[0];
    }

    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Hidden fragments are the tabs behind the current one; the first visible fragment of the
        // type is returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        // Throws instead of returning null, so the failure names the missing type.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void videoTabPagesEighteenAtATimeAndTappingItAgainRefreshes() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TransmitFragment video = shown(activity, TransmitFragment.class);
        TabLayout tabs = video.getView().findViewById(R.id.transmit_tab);
        assertEquals("热门", tabs.getTabAt(0).getText().toString());
        assertEquals("最新", tabs.getTabAt(1).getText().toString());

        RecyclerView hot = grid(video, 0);
        // The first page holds 18 wallpapers plus the footer row.
        assertEquals(18 + 1, hot.getAdapter().getItemCount());
        // the end of the list loads page 2: the two remaining video wallpapers
        hot.smoothScrollToPosition(18);
        // 18 + 2 wallpapers plus the footer row, 21 in all.
        await(() -> hot.getAdapter().getItemCount() == 20 + 1);
        // page 3 is empty; after a pull to refresh the end of the list loads page 2 again
        hot.smoothScrollToPosition(20);
        // Position 20 is the footer; once page 3 comes back empty, it shows the no-more text.
        await(() -> hot.findViewHolderForAdapterPosition(20) != null
                && "没有更多了".contentEquals(((TextView) hot.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.tips)).getText()));
        pull(video.getView().findViewById(R.id.refreshLayout));
        // The refresh starts from page 1 again, so the count drops back to 19.
        await(() -> hot.getAdapter().getItemCount() == 18 + 1);
        hot.scrollToPosition(0);
        // Waits until the grid is back at the top, so the next scroll to the end triggers loading
        // more.
        await(() -> !hot.canScrollVertically(-1));
        hot.smoothScrollToPosition(18);
        await(() -> hot.getAdapter().getItemCount() == 20 + 1);

        // Tapping the video menu item while it is already shown refreshes the list back to 19
        // rows.
        tap(activity.findViewById(R.id.menu_home_transmit));
        await(() -> hot.getAdapter().getItemCount() == 18 + 1);
    }

    /** A pull to refresh, as its spinner ends it: the layout's listener is told (the spinner's animation is not run here). */
    private static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // Reads the library's private listener field; NoSuchFieldException is thrown if that field
        // is not there.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void staticTabShowsTheStoredColumnsAndAnEmptyPanel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(activity.findViewById(R.id.menu_home_money));
        TransmitStaticFragment still = shown(activity, TransmitStaticFragment.class);
        TabLayout tabs = still.getView().findViewById(R.id.transmit_tab);
        assertEquals("风景", tabs.getTabAt(0).getText().toString());

        // Column 1 shows 5 wallpapers plus the footer row.
        assertEquals(5 + 1, grid(still, 1).getAdapter().getItemCount());
        View empty = await9(still);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("还没有壁纸哦~", ((TextView) empty.findViewById(R.id.layout_empty_tx)).getText().toString());

        // Switching to the mine tab must hide the static fragment.
        tap(activity.findViewById(R.id.menu_home_me));
        shown(activity, MineFragment.class);
        assertTrue(still.isHidden());
    }

    private static View await9(Fragment pager) {
        // A one-element array lets the lambda hand back the panel.
        View[] panel = new View[1];
        await(() -> {
            for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                // Matches column 9, the one with no wallpapers, and only once its empty panel is
                // visible.
                if (page.getArguments().getInt("contentid") == 9 && page.getView() != null
                        && page.getView().findViewById(R.id.layout_empty_ll).getVisibility() == View.VISIBLE) {
                    panel[0] = page.getView().findViewById(R.id.layout_empty_ll);
                }
            }
            return panel[0] != null;
        });
        return panel[0];
    }

    @Test
    public void offlinePanelUntilRetryFindsTheNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The mobile network is reported disconnected before the activity is built, so its first
        // load sees no network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View page = shown(activity, TransmitFragment.class).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.nonetlaout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.transmit_viewpager).getVisibility());

        // A retry while still offline keeps the panel.
        tap(page.findViewById(R.id.activity_short_video_no_net_bt));
        assertEquals(View.VISIBLE, page.findViewById(R.id.nonetlaout).getVisibility());
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // After the network is connected, a retry hides the panel and shows the pager.
        tap(page.findViewById(R.id.activity_short_video_no_net_bt));
        assertEquals(View.GONE, page.findViewById(R.id.nonetlaout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.transmit_viewpager).getVisibility());
    }

    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onResult(ResultEvent event) {
        events.add(event.getType());
    }

    @Test
    public void feedbackReplyIsFoundByThePollTheTutorialTurnedOn() {
        PrefsStore.setNameFeedback(true);
        // Queues a reply for this device id and channel code, so the poll finds something to
        // report.
        AuditRoutes.replyFeedback(DeviceUtil.getDeviceId2() + WallpaperUtils.getChannelCode());
        // Starts with privacy not agreed; the final assert checks that the launch set it to true.
        MyApplication.agreedPrivacy = false;
        EventBus.getDefault().register(this);
        Robolectric.setupActivity(MainActivity.class);
        // The mine page's red-dot event is the sign that the poll found the reply.
        await(() -> events.contains("mineFragmentFeedRed"));
        EventBus.getDefault().unregister(this);
        assertTrue(MyApplication.agreedPrivacy);
    }
}
