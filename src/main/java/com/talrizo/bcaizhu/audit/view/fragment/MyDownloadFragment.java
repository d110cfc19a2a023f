/*
 * Shows the signed-in user's downloaded wallpapers in a three-column grid, loading them page by
 * page through MyDownloadPresenter, which answers through onsuccess or onError. Scrolling to the
 * bottom or a sticky "refresh" CodeEvent asks for another page. onsuccess then replaces or appends
 * to the adapter's list depending on isrefresh, and sets several WallpaperUtils flags from the
 * page number and the result size. A host screen drives edit mode through the public methods:
 * showing checkboxes, selecting all, cancelling and deleting. A delete posts the selected ids and
 * then reloads from page one.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.talrizo.bcaizhu.audit.model.bean.MyDownloadBean;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.util.viewutil.SpacesItemDecoration;
import com.talrizo.bcaizhu.audit.view.adapter.MyDownloadAdapter;
import com.talrizo.bcaizhu.audit.view.adapter.OnItemClickListener;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.core.event.CodeEvent;
import com.talrizo.bcaizhu.core.event.TypeEvent;
import com.talrizo.bcaizhu.core.presenter.MyDownloadPresenter;
import com.talrizo.bcaizhu.core.ui.view.ReportView;
import com.talrizo.bcaizhu.utils.AppChecks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDownloadFragment extends BaseFragment implements ReportView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;
    private int position_id;
    private String userId;
    @BindView(R.id.layout_empty_ll)
    LinearLayout layout_empty_ll;
    @BindView(R.id.layout_empty_tx)
    TextView layout_empty_tx;
    public MyDownloadAdapter adapter;
    private Dialog mDialog;


    /**
     * Holds the most recent page returned by the server once a response arrives; the scroll
     * listener reads its size to decide whether another page can exist.
     */
    private List<MyDownloadBean.ResultBean.Downloadinfo> collectioninfosList = new ArrayList<>();

    /**
     * Accumulates every item loaded so far across pages; it is emptied on page 1 and must be
     * non-empty before a delete is sent.
     */
    private final List<MyDownloadBean.ResultBean.Downloadinfo> allList = new ArrayList<>();

    /**
     * One-based page index sent with each request; it moves forward before a request and back by
     * one when the request fails.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Passed to the adapter and to every request, and it decides several WallpaperUtils flags in
     * onsuccess; sendDataTo changes it.
     */
    private int isstatic = 1;
    /**
     * flag allows further page loads and is cleared when a page comes back empty; isrefresh makes
     * the next response replace the list instead of appending to it.
     */
    private Boolean flag = true, isrefresh = true;


    @Override
    protected void createPresenter() {
        mPresenter = new MyDownloadPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_download;
    }

    public List<Integer> getSelectedDataList() {
        return adapter.getSelectItems();
    }

    /**
     * Returns true whenever a page past the first was requested or at least one item is loaded, so
     * it is false only while page is 1 and nothing has been loaded.
     */
    public boolean isEditCanClick() {
        boolean iseditclick = false;
        if (isstatic == 1) {
            if (page != 1 || allList.size() != 0) {
                iseditclick = true;
            }
        } else if (isstatic != 1) {
            if (page != 1 || allList.size() != 0) {
                iseditclick = true;
            }
        } else {
            iseditclick = true;
        }
        return iseditclick;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView; because the subscription is sticky, a
        // "refresh" event posted before this point is delivered right away.
        EventBus.getDefault().register(this);
        getArguments();
        userId = PrefsStore.getWallpaperLoginLd();
        // Items whose view type is 2 span all three columns and others take one, so type 2 rows
        // run across the whole grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return recyclerView.getAdapter().getItemViewType(position) == 2 ?
                        gridLayoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter starts with the empty list field; the first request at the end of this
        // method fills it through onsuccess.
        adapter = new MyDownloadAdapter(recyclerView, collectioninfosList, getActivity(), 0, isstatic);
        adapter.setOnSelectItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Selecting an item only posts an event for the host; selection is not handled
                // here.
                TypeEvent.post3("showLongClickCheck");
            }
        });
        recyclerView.setAdapter(adapter);

        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_space", DeviceUtil.dpToPx(3));
        map.put("bottom_space", DeviceUtil.dpToPx(3));
        map.put("left_space", DeviceUtil.dpToPx(3));
        map.put("right_space", DeviceUtil.dpToPx(3));
        // Adds 3dp of spacing on every side of each grid item.
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, map, false));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) return;
                int size = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int newItemNumber = lastVisibleItemPosition;
                int itemCount = recyclerView.getChildCount();
                // Acts only when scrolling has stopped (state 0 is idle) and the last visible
                // position equals the last adapter index; the prefix decrement turns the count
                // into that index, e.g. 40 items gives index 39.
                if (newState == 0 && newItemNumber == --size && itemCount > 0) {
                    // 判断当前增量加载的数据是否大于零，即判断当前RecyclerView是否还有数据可以加载
                    // 当RecyclerView停止滑动，且拉到底后，请求后台加载更多的数据
                    if (flag && collectioninfosList.size() >= pageSize) {

                        // A full last page means more may exist: with pageSize 20, a page of 20
                        // items asks for the next page, while a page of 13 stops here. isrefresh
                        // false makes the answer append.
                        page += 1;
                        isrefresh = false;
                        ((MyDownloadPresenter) mPresenter).loadDownloadList(getActivity(), isstatic, userId, page, pageSize);
                    }
                }
            }
        });
        ((MyDownloadPresenter) mPresenter).loadDownloadList(getActivity(), isstatic, userId, page, pageSize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(Object msg) {
        // Rolling page back lets the next scroll or refresh ask for the same page again: a failed
        // request for page 3 leaves page at 2.
        DialogUtil.dismissDialog(mDialog);
        if (page > 1) {
            page -= 1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CodeEvent event) {
        // Only the "refresh" type is handled; other types are ignored.
        String type = event.getType();
        switch (type) {
            case "refresh":
                if (flag) {
                    // Advances the page and, with isrefresh true, makes onsuccess replace the
                    // shown list with that page alone instead of appending it.
                    page = page + 1;
                    isrefresh = true;
                    ((MyDownloadPresenter) mPresenter).loadDownloadList(getActivity(), isstatic, userId, page, pageSize);
                }
                break;
        }
    }


    @Override
    public void onsuccess(Object msg) {
        // Closes any progress dialog left by a delete before the response is checked.
        DialogUtil.dismissDialog(mDialog);
        MyDownloadBean myCollectionNewBean = (MyDownloadBean) msg;
        // A response code other than 1 leaves the lists, page and views unchanged.
        if (myCollectionNewBean.getCode() != 1) {
            return;
        }
        // Page 1 starts over, so both the current page and the accumulated items are dropped.
        if (page == 1) {
            collectioninfosList.clear();
            allList.clear();


        }
        // From here the field refers to the list in this response, not the one the adapter was
        // created with.
        collectioninfosList = myCollectionNewBean.getResult().getDownloadinfo();
        // An empty first page shows the empty layout with blank text and hides the grid; any later
        // page keeps the grid visible even when it is empty.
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

        // False only when isstatic is 1, page is 1 and the page is empty.
        WallpaperUtils.enableCache = isstatic != 1 || collectioninfosList.size() != 0 || (page != 1);
        // Each of the three blocks below sets debugMode and calls notifyItemSetChanged(true): true
        // for an empty later page or a short first page (fewer than 20 items, none included),
        // false for a non-empty later page. A full first page skips all three.
        if (page != 1 && collectioninfosList.size() == 0) {
            WallpaperUtils.debugMode = true;
            if (adapter != null) {

                adapter.notifyItemSetChanged(true);
            }

        }
        if (page == 1 && collectioninfosList.size() < pageSize) {
            WallpaperUtils.debugMode = true;
            if (adapter != null) {

                adapter.notifyItemSetChanged(true);
            }

        }
        if (page != 1 && collectioninfosList.size() != 0) {
            WallpaperUtils.debugMode = false;
            if (adapter != null) {

                adapter.notifyItemSetChanged(true);
            }

        }
        // False only when isstatic is not 1, page is 1 and the page is empty.
        WallpaperUtils.allowSend = (isstatic == 1 || collectioninfosList.size() != 0 || page != 1);
        // An empty page ends paging. The reload after a delete sets flag back to true.
        if (collectioninfosList.size() == 0) {
            flag = false;
        } else {

            // Replace mode shows only this page and resets allList to it; it is used for the first
            // load, the refresh event and the reload after a delete.
            if (isrefresh) {
                if (adapter == null) {
                    adapter = new MyDownloadAdapter(recyclerView, collectioninfosList, getActivity(), 0, isstatic);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.updatelist(collectioninfosList);

                    allList.clear();
                    allList.addAll(collectioninfosList);

                }


            } else {
                // Append mode adds the page to both the adapter and allList; without an adapter
                // the page is dropped.
                if (adapter == null) {
                    return;
                }
                adapter.addList(collectioninfosList);

                allList.addAll(collectioninfosList);

            }
        }


    }


    /**
     * Only later requests and flags see the new value; the adapter built in onActivityCreated
     * keeps the int it was given.
     */
    public void sendDataTo(int static_id) {
        isstatic = static_id;

    }

    /**
     * Needs the adapter created in onActivityCreated; false clears every selection and true
     * selects every item.
     */
    public void setAllSetlect(boolean isalloff) {
        if (!isalloff) {
            adapter.setAllUnselect();
        } else {
            adapter.setAllSetlect();
        }
    }

    /**
     * Leaves edit mode: hides the checkboxes, clears selections and redraws the whole list.
     */
    public void toCanckeShowChechBox() {
        //选择取消编辑按钮
        if (adapter != null) {
            adapter.setChecked(false);
            adapter.setAllUnselect();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * When AppChecks reports the app blocked, edit mode ends and nothing is sent.
     */
    public void toDelChechedBox() {
        //选择删除按钮
        boolean blocked = AppChecks.isBlocked(MyApplication.getContext());
        if (blocked) {
            adapter.setChecked(false);
            return;
        }
        LogUtil.logMessage("collectivity---", "siez:" + adapter.getSelectImages().size());
        List<Integer> idList = new ArrayList<>();
        if (adapter != null && adapter.getSelectImages() != null & adapter.getSelectImages().size() > 0) {
            // Builds the id list from the wallpaper id of each selected image.
            for (int i = 0; i < adapter.getSelectImages().size(); i++) {
                idList.add(adapter.getSelectImages().get(i).getWallpaperid());
            }
            LogUtil.logMessage("collectivity---", "siez111:" + idList.size());
            // A request is sent only when something is selected and items are loaded; otherwise
            // the method just leaves edit mode.
            if (idList.size() > 0 && allList.size() > 0) {
                mDialog = DialogUtil.showProgressDialog(mContext, "删除中...");

                // Form parts: the stored login id, operatetype "0", and the ids joined by
                // DeviceUtil.joinIntegers.
                Map<String, RequestBody> requestBodyMap = new HashMap<>();
                MediaType textType = MediaType.parse("text/plain");
                requestBodyMap.put("ld", RequestBody.create(textType, PrefsStore.getWallpaperLoginLd()));
                requestBodyMap.put("operatetype", RequestBody.create(textType, "0"));
                requestBodyMap.put("wallpaperids", RequestBody.create(textType, DeviceUtil.joinIntegers(idList)));
                // on success reload the first page
                HttpRequests.postForm(requestBodyMap, "user/wallpaperdownload", response -> {
                    // Resetting page, flag and isrefresh makes the reload replace everything with
                    // page 1 and re-enables paging; the progress dialog then closes in onsuccess
                    // or onError of that reload.
                    isrefresh = true;
                    page = 1;
                    flag = true;
                    ((MyDownloadPresenter) mPresenter).loadDownloadList(getActivity(), isstatic, userId, page, pageSize);
                }, failure -> DialogUtil.dismissDialog(mDialog));
            }

        }

        // Runs whether or not a request was sent, and before any request finishes, so edit mode
        // ends at once.
        adapter.setChecked(false);
    }

    /**
     * Shows or hides the checkboxes and redraws every item; unlike toCanckeShowChechBox, it does
     * not clear selections.
     */
    public void toShowChechBox(boolean isshow) {
        //选择编辑按钮
        if (adapter != null) {
            adapter.setChecked(isshow);


            adapter.notifyDataSetChanged();
        }
    }


}
