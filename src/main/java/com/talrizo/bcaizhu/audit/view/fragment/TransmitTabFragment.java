/*
 * Shows a paged three-column grid of wallpaper entries for one content id, requesting 18 items per
 * page through TransmitListPresenter and taking the results in the ShareView callbacks onsuccess
 * and onError. onActivityCreated reads the arguments, sets up pull-to-refresh, the grid and a
 * scroll listener that loads the next page at the bottom, then requests page 1. The fields page,
 * isrefresh and flag decide together whether a response replaces the list, is appended, or stops
 * further paging. allList keeps the loaded items so that sticky CodeEvents from EventBus can
 * update collect and like state by position. The fragment registers with EventBus in
 * onActivityCreated and unregisters in onDestroyView.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseFragment;
import com.talrizo.bcaizhu.audit.model.bean.TransmitListBean;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.util.viewutil.SpacesItemDecoration;
import com.talrizo.bcaizhu.audit.view.adapter.TransmitAdapter;
import com.talrizo.bcaizhu.core.event.CodeEvent;
import com.talrizo.bcaizhu.core.presenter.TransmitListPresenter;
import com.talrizo.bcaizhu.core.ui.view.ShareView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransmitTabFragment extends BaseFragment implements ShareView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.layout_empty_ll)
    LinearLayout layout_empty_ll;
    @BindView(R.id.layout_empty_tx)
    TextView layout_empty_tx;
    /**
     * Starts as the empty list handed to the adapter; onsuccess reassigns it to each response
     * page, so afterwards it holds only the latest page, not the accumulated items.
     */
    private List<TransmitListBean.ResultBean.Wallpaperinfo> wallpaperinfos = new ArrayList<>();
    /**
     * Accumulated items: cleared and refilled when a page-1 response arrives, appended to on later
     * pages; the code carried by a CodeEvent is used as an index into this list.
     */
    private final List<TransmitListBean.ResultBean.Wallpaperinfo> allList = new ArrayList<>();

    private TransmitAdapter adapter;
    /**
     * 1-based page number sent with every request; load-more increments it before sending, and a
     * failed load-more decrements it again.
     */
    private int page = 1;
    private int contentid;
    private int position_id;

    /**
     * With three columns, a page of 18 fills six rows of single-span items.
     */
    private final int pageSize = 18;
    /**
     * Turns false once any page comes back empty; until a pull-to-refresh sets it back to true,
     * neither bottom scrolling nor the "refresh" event sends a request.
     */
    private Boolean flag = true;
    /**
     * True while the pending request is for page 1 (first load, pull-down or "refresh" event), so
     * the response replaces the list; false for load-more, so the response is appended and a
     * failure steps page back.
     */
    private Boolean isrefresh = true;
    private String userId;


    @Override
    protected void createPresenter() {
        mPresenter = new TransmitListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transmittablayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Because the subscription is sticky, the last posted CodeEvent is delivered on
        // registering; allList is still empty then, so collect and like events are ignored by
        // their size checks, while a sticky "refresh" starts a page-1 load.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Requires arguments to be set; getInt yields 0 for a missing key.
        contentid = bundle.getInt("contentid");
        position_id = bundle.getInt("position_id");

        userId = PrefsStore.getWallpaperLoginLd() ;

        //下拉刷新
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        //refreshLayout颜色
        refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The shared static WallpaperUtils.recordReset is set before every page-1 reload
                // from a pull-down.
                WallpaperUtils.recordReset = true;
                page = 1;
                isrefresh = true;
                flag = true;
                ((TransmitListPresenter) mPresenter).loadTransmitListDebug(getActivity(), contentid, userId, page, pageSize);
            }
        });

       /*
        *为 GridLayoutManager 设置 Span 查找器
        * 一旦你设置了 span 查找器以后,你的列数就会根据 position 来调整。
        */
        GridLayoutManager GLM = new GridLayoutManager(mContext, 3);
        // The lookup asks the RecyclerView's current adapter at layout time, so it relies on the
        // adapter being set below before the first layout pass.
        GLM.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (recyclerView.getAdapter().getItemViewType(position) == 2) {  // viewType 为 2 的 item
                    return GLM.getSpanCount();  //  跨越整行
                } else {
                    return 1;  // 一个普通的item 占一列
                }
            }
        });
        recyclerView.setLayoutManager(GLM);
        adapter = new TransmitAdapter(wallpaperinfos, getActivity(), 0, contentid);
        recyclerView.setAdapter(adapter);
        /**指定间距*/
        HashMap<String, Integer> spacing_map = new HashMap<>();
        spacing_map.put("top_space", DeviceUtil.dpToPx(3));
        spacing_map.put("bottom_space", DeviceUtil.dpToPx(3));
        spacing_map.put("left_space", DeviceUtil.dpToPx(3));
        spacing_map.put("right_space", DeviceUtil.dpToPx(3));
        // Spacing of 3 dp on every side, applied across the same 3 columns as the grid.
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, spacing_map, false));

        //列表滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null == recyclerView.getAdapter()) {
                    return;
                }
                /**最后一个可见的item的位置*/
                int lastVisibleItemPosition = 0;
                /**adapter的数量*/
                int itemCount = recyclerView.getAdapter().getItemCount();
                /**显示的item数量*/
                int visibleItemCount = 0;
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                visibleItemCount = recyclerView.getChildCount();
                // Load-more fires only when scrolling has stopped with the final item on screen;
                // for example with 18 items the last visible position must be 17, and then page 2
                // is requested.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (itemCount - 1) && visibleItemCount > 0) {
                    /**到最底部了*/
                    if (flag) {
                        // The page number advances before the request; a failed request steps it back.
                        page++;
                        // Marks the response as one to append rather than replace.
                        isrefresh = false;
                        ((TransmitListPresenter) mPresenter).loadTransmitListDebug(getActivity(), contentid, userId, page, pageSize);
                    }
                }
            }
        });
        ((TransmitListPresenter) mPresenter).loadTransmitListDebug(getActivity(), contentid, userId, page, pageSize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView so the bound views exist; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CodeEvent event) {
        // event.getCode() is a position in allList; codes at or beyond its size are ignored, so
        // with 18 items code 5 updates the sixth entry and code 18 does nothing.
        switch (event.getType()) {
            case "homeListUpdateCollect":
                if (allList.size() > event.getCode()) {
                    allList.get(event.getCode()).setIscollection(1);
                }
                break;
            case "homeListUpdateCollectCancle":
                if (allList.size() > event.getCode()) {
                    allList.get(event.getCode()).setIscollection(0);
                }
                break;
            case "homeListUpdateLike":
                if (allList.size() > event.getCode()) {
                    // Each like event adds one to the current count, e.g. 7 becomes 8, and
                    // repeated events keep adding.
                    int goodcount = allList.get(event.getCode()).getGoodcount();
                    allList.get(event.getCode()).setIsclickgood(1);
                    allList.get(event.getCode()).setGoodcount(goodcount + 1);
                }
                break;
            case "refresh":
                // recordReset is set even when flag is false and no request follows.
                WallpaperUtils.recordReset = true;
                // The spinner is shown only when a request is sent.
                if (flag) {
                    refreshLayout.setRefreshing(true);
                    page = 1;
                    isrefresh = true;
                    ((TransmitListPresenter) mPresenter).loadTransmitListDebug(getActivity(), contentid, userId, page, pageSize);
                }
                break;
        }
    }

    @Override
    public void onsuccess(Object response) {
        // The presenter must deliver a TransmitListBean here, otherwise the cast throws.
        TransmitListBean data_bean = (TransmitListBean) response;
        if (data_bean.getCode() == 1) {
            wallpaperinfos = data_bean.getResult().getWallpaperinfo();

            // An empty page after page 1 sets the shared WallpaperUtils.sendPending and calls
            // adapter.notifyItemSetChanged(false).
            if (page != 1) {
                if (wallpaperinfos.size() == 0) {
                    WallpaperUtils.sendPending = true;
                    if (null != adapter) {
                        adapter.notifyItemSetChanged(false);
                    }
                }
            }
            // Any empty page, first or later, turns paging off until a pull-down resets flag.
            if (wallpaperinfos.size() == 0) {
                flag = false;
            } else {
                WallpaperUtils.sendPending = false;
                // Page-1 responses swap the adapter's list and rebuild allList from it; the
                // adapter == null branch applies only if no adapter was set up earlier.
                if (isrefresh) {
                    if (adapter == null) {
                        adapter = new TransmitAdapter(wallpaperinfos, getActivity(), 0, contentid);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.updatelist(wallpaperinfos);
                        allList.clear();
                        allList.addAll(wallpaperinfos);
                    }
                    refreshLayout.setRefreshing(false);
                } else {
                    // Load-more results are appended to both the adapter and allList.
                    if (adapter == null) {
                        return;
                    }
                    adapter.addList(wallpaperinfos);
                    allList.addAll(wallpaperinfos);
                }
            }
            // An empty page 1 clears the adapter and allList with the empty list, sets sendPending
            // and calls adapter.notifyItemSetChanged(true).
            if (page == 1 && wallpaperinfos.size() == 0) {
                if (adapter == null) {
                    adapter = new TransmitAdapter(wallpaperinfos, getActivity(), 0, contentid);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.updatelist(wallpaperinfos);
                    allList.clear();
                    allList.addAll(wallpaperinfos);
                }
                refreshLayout.setRefreshing(false);

                WallpaperUtils.sendPending = true;
                if (null != adapter) {
                    adapter.notifyItemSetChanged(true);
                }

            }
            // The empty view appears only when page 1 left allList empty; every other successful
            // response hides it.
            if (page == 1 && allList.size() == 0) {
                refreshLayout.setRefreshing(false);
                layout_empty_ll.setVisibility(View.VISIBLE);
                layout_empty_tx.setText("还没有壁纸哦~");
            } else {
                layout_empty_ll.setVisibility(View.GONE);
            }

        } else {
            // Any code other than 1 stops the spinner, keeps the current list and undoes the page advance.
            refreshLayout.setRefreshing(false);
            if (!isrefresh) {
                page--;
            }
        }
    }

    @Override
    public void onError(Object response) {
        // Same recovery as a non-1 code: stop the spinner and undo the page advance of a
        // load-more, so the next bottom scroll asks for the same page again.
        refreshLayout.setRefreshing(false);
        if (!isrefresh) {
            page--;
        }
    }


}
