/*
 * Shows the user's collected wallpapers in a three-column grid, loading them page by page through
 * MyCollectPresenter and deleting selected ones with a form post. onActivityCreated sets up the
 * grid, adapter, spacing and a scroll listener, then requests page 1. Results arrive in onsuccess,
 * which replaces or appends the adapter's list depending on isrefresh, switches the empty view,
 * and sets static flags on WallpaperUtils. The fields page, flag and isrefresh are shared by the
 * scroll listener, the "refresh" event handler, onError and the delete callback. Views are bound
 * in onCreateView before onActivityCreated uses them, and the EventBus registration made there is
 * undone in onDestroyView.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.app.Dialog;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.api.HttpRequests;
import com.talrizo.bcaizhu.audit.base.BaseFragment;
import com.talrizo.bcaizhu.audit.model.bean.MyCollectBean;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.viewutil.SpacesItemDecoration;
import com.talrizo.bcaizhu.audit.view.adapter.MyCollectAdapter;
import com.talrizo.bcaizhu.audit.view.adapter.OnItemClickListener;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.core.event.CodeEvent;
import com.talrizo.bcaizhu.core.event.TypeEvent;
import com.talrizo.bcaizhu.core.presenter.MyCollectPresenter;
import com.talrizo.bcaizhu.core.ui.view.ReportView;
import com.talrizo.bcaizhu.utils.AdEventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectFragment extends BaseFragment<ReportView<MyCollectBean>, MyCollectPresenter>
        implements ReportView<MyCollectBean> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.layout_empty_ll)
    LinearLayout layout_empty_ll;
    @BindView(R.id.layout_empty_tx)
    TextView layout_empty_tx;

    /**
     * Holds only the most recent page, not the accumulated list: onsuccess reassigns it to the
     * response's list, so its size is the last page's size and drives the load-more check.
     */
    private List<MyCollectBean.ResultBean.Collectioninfo> collectioninfosList = new ArrayList<>();


    public MyCollectAdapter adapter;

    /**
     * Accumulates every item shown across pages; it is only cleared and refilled, and whether it
     * is empty gates isEditCanClick and deletion.
     */
    private final List<MyCollectBean.ResultBean.Collectioninfo> allList = new ArrayList<>();
    /**
     * 1-based page index sent to loadCollect; page 1 makes onsuccess clear both lists first.
     */
    private int page = 1;
    private final int pageSize = 20;
    private String ld;

    /**
     * Passed by value to the adapter at construction and to every loadCollect call, so sendDataTo
     * must run before onActivityCreated for the adapter to see the new value.
     */
    private int isstatic = 1;

    /**
     * Cleared when a page comes back empty, which stops both scroll paging and the "refresh" event
     * from requesting more; a successful delete sets it back to true.
     */
    private Boolean flag = true;
    /**
     * True makes the next successful response replace the adapter's content; false makes it
     * append.
     */
    private Boolean isrefresh = true;

    /**
     * Progress dialog shown while deleting; dismissed by onsuccess, onError or the post's failure
     * callback.
     */
    private Dialog mDialog;
    private int position_id;

    @Override
    protected void createPresenter() {
        mPresenter = new MyCollectPresenter();
    }

    /**
     * The adapter is created in onActivityCreated, so this needs that to have run first.
     */
    public List<Integer> getSelectedDataList() {
        return adapter.getSelectItems();
    }

    /**
     * Edit is allowed unless the first page is loaded with nothing shown: page 1 with allList
     * empty gives false, while page 2 gives true.
     */
    public boolean isEditCanClick() {
        boolean canClick = false;
        if (isstatic == 1) {
            canClick = !(page == 1 && allList.size() == 0);
        } else if (isstatic == 1) {
            canClick = true;
        } else {
            canClick = !(page == 1 && allList.size() == 0);
        }
        return canClick;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_layout;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);

        getArguments();
        ld = PrefsStore.getWallpaperLoginLd();
        // Three columns; the span lookup makes view type 2 take a whole row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = recyclerView.getAdapter().getItemViewType(position);
                // 类型2占满一行
                return viewType == 2 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MyCollectAdapter(recyclerView, collectioninfosList, getActivity(), 0, isstatic);
        adapter.setOnSelectItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                TypeEvent.post3("showLongClickCheck");
            }
        });
        recyclerView.setAdapter(adapter);
        Map<String, Integer> spaceMap = new HashMap<>();
        // 3dp on every side of each item.
        spaceMap.put("top_space", DeviceUtil.dpToPx(3));
        spaceMap.put("bottom_space", DeviceUtil.dpToPx(3));
        spaceMap.put("left_space", DeviceUtil.dpToPx(3));
        spaceMap.put("right_space", DeviceUtil.dpToPx(3));
        // 设置item之间的间距
        SpacesItemDecoration decoration = new SpacesItemDecoration(3, spaceMap, false);
        recyclerView.addItemDecoration(decoration);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //判断是否有适配器存在
                if (recyclerView.getAdapter() == null) {
                    return;
                }
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Loads the next page only when scrolling stops with the last item visible, e.g.
                // 20 items and lastVisibleItem 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == totalItemCount
                        && visibleItemCount > 0) {
                    if (flag) {  //flag == false  没有更多数据了
                        // Compares the last page's item count with the page size, so the next
                        // page is requested only if the previous response was a full page.
                        if (collectioninfosList.size() >= pageSize) {
                            // The page is advanced before the request; onError steps it back if
                            // the load fails.
                            page++;
                            isrefresh = false;
                            mPresenter.loadCollect(getActivity(), isstatic, ld, page, pageSize);
                        }
                    }
                }
            }
        });
        // Initial load of page 1; isrefresh starts true, so the result replaces the list.
        mPresenter.loadCollect(getActivity(), isstatic, ld, page, pageSize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here makes the views available before onActivityCreated runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Balances the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(Object msg) {
        DialogUtil.dismissDialog(mDialog);
        // Rolls back the page advanced by scrolling or the refresh event so the same page is
        // requested again; page 1 is never decremented.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Being sticky, a "refresh" CodeEvent posted before registration is still delivered on
     * register; the handler advances the page yet sets isrefresh, so that result replaces rather
     * than appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CodeEvent event) {
        String type = event.getType();
        switch (type) {
            case "refresh":
                if (flag) {
                    page++;
                    isrefresh = true;
                    mPresenter.loadCollect(getActivity(), isstatic, ld, page, pageSize);
                }
                break;
        }
    }

    @Override
    public void onsuccess(MyCollectBean myCollectBean) {
        DialogUtil.dismissDialog(mDialog);
        int code = myCollectBean.getCode();
        if (code == 1) {  //操作成功
            if (page == 1) { //上拉刷新清空
                collectioninfosList.clear();
                allList.clear();
            }

            // From here on this field is the page just received, not the list the adapter was
            // built with.
            collectioninfosList = myCollectBean.getResult().getCollectioninfo();

            // An empty first page hides the grid, shows the empty layout and gives the adapter the
            // empty list.
            if (page == 1 && collectioninfosList.size() == 0) {
                if (adapter != null) {
                    adapter.updatelist(collectioninfosList);
                    allList.clear();
                    allList.addAll(collectioninfosList);
                }
                layout_empty_ll.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                layout_empty_tx.setText("");

            } else {
                layout_empty_ll.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            // enableCache is false only in mode 1 when page 1 is empty; every other case sets it
            // true.
            if (isstatic == 1) {
                if (collectioninfosList.size() > 0) {
                    WallpaperUtils.enableCache = true;
                } else {
                    if (page == 1) {
                        WallpaperUtils.enableCache = false;
                    } else {
                        WallpaperUtils.enableCache = true;
                    }
                }
            } else {
                WallpaperUtils.enableCache = true;
            }


            //当收藏无数据时，设置为调试模式
            if (page != 1 && collectioninfosList.size() == 0) {
                WallpaperUtils.debugMode = true;
                if (adapter != null) {
                    adapter.notifyItemSetChanged(true);
                }
            }
            //当刷新后收藏数据小于20个时
            if (page == 1 && collectioninfosList.size() < pageSize) {
                WallpaperUtils.debugMode = true;
                if (adapter != null) {
                    adapter.notifyItemSetChanged(true);
                }
            }
            //当收藏有数据时，关闭调试模式
            if (page != 1 && collectioninfosList.size() != 0) {
                WallpaperUtils.debugMode = false;
                if (adapter != null) {
                    adapter.notifyItemSetChanged(true);
                }
            }
            // allowSend is false only for an empty first page when the mode is not 1.
            if ((isstatic != 1 && collectioninfosList.size() == 0) && page == 1) {
                WallpaperUtils.allowSend = false;
            } else {
                WallpaperUtils.allowSend = true;
            }

            // Existing items stay on screen because neither list is touched on an empty page.
            if (collectioninfosList.size() == 0) {  //没有更多了
                flag = false;
            } else {
                if (isrefresh) {  //上拉刷新时全替换   并且如果adapter 为 null  就是此时遗弃了数据再新创建展示
                    if (adapter == null) {
                        adapter = new MyCollectAdapter(recyclerView, collectioninfosList, getActivity(), 0, isstatic);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.updatelist(collectioninfosList);
                        allList.clear();
                        allList.addAll(collectioninfosList);
                    }
                } else {  //追加数据
                    // If no adapter exists, the appended page is neither shown nor added to
                    // allList.
                    if (adapter == null) {
                        return;
                    }
                    adapter.addList(collectioninfosList);
                    allList.addAll(collectioninfosList);
                }
            }
        }
    }

    /**
     * Affects later loads only; the adapter keeps the value it was built with.
     */
    public void sendDataTo(int Static) {
        this.isstatic = Static;
    }

    /**
     * Needs the adapter from onActivityCreated.
     */
    public void setAllSetlect(boolean isCheckAll) {
        if (!isCheckAll) {
            adapter.setAllUnselect();
        } else {
            adapter.setAllSetlect();
        }
    }

    /**
     * Leaves selection mode, clears all selections and redraws every item.
     */
    public void toCanckeShowChechBox() {
        if (adapter != null) {
            adapter.setChecked(false);
            adapter.setAllUnselect();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Offline, this only leaves selection mode. Otherwise it collects the selected wallpaper ids
     * and posts them with operatetype "0". Selection mode is turned off at the end whether or not
     * a request was sent.
     */
    public void toDelChechedBox() {
        if (!AdEventReporter.isNetworkAvailable(MyApplication.getContext())) {
            adapter.setChecked(false);
            return;
        }
        LogUtil.logMessage("collectivity---", "siez:" + adapter.getSelectImages().size());
        List<Integer> list = new ArrayList<>();
        if (adapter != null && adapter.getSelectImages() != null & adapter.getSelectImages().size() > 0) {
            for (int i = 0; i < adapter.getSelectImages().size(); i++) {
                list.add(adapter.getSelectImages().get(i).getWallpaperid());
            }
            LogUtil.logMessage("collectivity---", "siez111:" + list.size());
            if (list.size() > 0 && allList.size() > 0) {
                // 删除
                mDialog = DialogUtil.showProgressDialog(mContext, "删除中...");
                Map<String, RequestBody> map = new HashMap<>();
                MediaType textType = MediaType.parse("text/plain");
                map.put("ld", RequestBody.create(textType, PrefsStore.getWallpaperLoginLd()));
                map.put("operatetype", RequestBody.create(textType, "0"));
                map.put("wallpaperids", RequestBody.create(textType, DeviceUtil.joinIntegers(list)));

                // Success resets paging to page 1 with flag and isrefresh true, so the reload
                // replaces the list and paging can resume; onsuccess or onError then dismisses the
                // dialog.
                HttpRequests.postForm(map, "user/wallpapercollection", response ->
                {
                    isrefresh = true;
                    page = 1;
                    flag = true;
                    mPresenter.loadCollect(getActivity(), isstatic, ld, page, pageSize);
                }, failure -> DialogUtil.dismissDialog(mDialog));
            }
        }
        adapter.setChecked(false);
    }

    /**
     * Turns selection mode on or off and redraws so the check boxes show or hide.
     */
    public void toShowChechBox(boolean checked) {
        if (adapter != null) {
            adapter.setChecked(checked);
            adapter.notifyDataSetChanged();
        }
    }
}
