/*
 * Shows a vertically paged, full-screen feed of wallpapers passed in by the previous screen,
 * fetches more pages from the server as the user nears the end, and lets the user like, collect,
 * download or apply a wallpaper. initView reads the list and start position from the intent, hands
 * that same list object to the adapter, and installs a scroll listener that asks the presenter for
 * the next page; onsuccess appends results and onError rolls the page index back. Apply and
 * download actions first pass a storage permission check, then downloadImg hands the item's URL
 * and mHandler to the download helper. mHandler reacts to message 5 by applying the file or ending
 * the download, and to messages 3, 4 and 6 with result toasts. Shared fields (mWallPaperPosition,
 * itemClickType, sockOrPaper) carry the user's choice from the click to that handler, so they must
 * be set before downloadImg runs.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.api.HttpRequests;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.model.bean.DetailsBean;
import com.talrizo.bcaizhu.audit.model.bean.TransmitListBean;
import com.talrizo.bcaizhu.audit.model.bean.WallpaperdetailBean;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.FileUtil;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.PermissionGroups;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.StatusBarUtil;
import com.talrizo.bcaizhu.audit.util.VideoCacheUtils;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.util.WrapContentLinearLayoutManager;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.audit.view.custom.PermissionDialog;
import com.talrizo.bcaizhu.audit.view.custom.ToastUtils;
import com.talrizo.bcaizhu.core.event.CodeEvent;
import com.talrizo.bcaizhu.core.event.TypedEvent;
import com.talrizo.bcaizhu.core.presenter.TransmitPresenter;
import com.talrizo.bcaizhu.core.ui.dialog.TipDialog;
import com.talrizo.bcaizhu.core.ui.view.ReportView;
import com.talrizo.bcaizhu.utils.ImageLoader;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view through onsuccess and onError, and as the permission callback
 * target. Every storage permission request in this class uses request code 5000.
 */
public class DetailsActivity extends BaseActivity implements ReportView, EasyPermissions.PermissionCallbacks {

    public static String currentPlayUrl = "";
    //保存图片的根路径
    public static final String mDownLoadImgPathRoot = Environment.getExternalStorageDirectory() + File.separator + "haowangzhi" + File.separator;
    /**
     * Message codes for mHandler. In this class 3 and 4 mark home and lock-screen success, 6 marks
     * failure, and 5 triggers the step after a download; any other code falls through the switch
     * with no effect.
     */
    public static final int HANDLER_TYPE_0 = 0;
    public static final int HANDLER_TYPE_1 = 1;
    public static final int HANDLER_TYPE_2 = 2;
    public static final int HANDLER_TYPE_3 = 3; //壁纸设置成功
    public static final int HANDLER_TYPE_4 = 4; //锁屏壁纸设置成功
    public static final int HANDLER_TYPE_5 = 5;
    public static final int HANDLER_TYPE_6 = 6;
    public static final int HANDLER_TYPE_7 = 7;

    public static final int HANDLETIME_1000 = 1000;


    @BindView(R.id.inpute_activity_back_img)
    ImageView inpute_activity_back_img;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.mSwipRefreshLayout)
    SwipeRefreshLayout mSwipRefreshLayout;
    private LinearLayoutManager layoutManager;
    private String ld;
    /**
     * Page number most recently requested. It is advanced before each fetch and stepped back by
     * onError while a fetch is in flight, so a failed page is requested again.
     */
    private int index = 0;
    /**
     * Page size sent with each list request; initView also uses it to derive the starting index,
     * so both must agree.
     */
    private final int pageSize = 18;
    private final int wallpaperid = 0;
    private int contentid = 0;
    /**
     * Item the caller was showing; the list scrolls here on open and, for a non-static entry, its
     * video is preloaded.
     */
    private int homeposition = 0;
    private WallpaperAdapter mAdapter;
    private PagerSnapHelper snapHelper;

    /**
     * The adapter keeps this same list object, so pages appended in onsuccess appear after
     * notifyDataSetChanged. initView replaces it with the intent's list before the adapter is
     * built.
     */
    private List<TransmitListBean.ResultBean.Wallpaperinfo> wallpaperinfoList = new ArrayList<>();

    private WallpaperdetailBean.ResultBean.WallpaperinfoBean wallpaperinfoBean;

    private Context mConetxt;
    /**
     * Copied from the tapped button in the item listener and read again when message 5 arrives, to
     * choose between applying the file and only finishing a download.
     */
    private int itemClickType = 0;// 1 设置壁纸 2 下载壁纸


    private Dialog mDialog;

    /**
     * The chooser between home and lock-screen wallpaper, as opposed to setPaperDialog below,
     * which is the loading dialog that mHandler dismisses.
     */
    private TipDialog setWallPaperDialog;
    private Dialog setPaperDialog;
    /**
     * 1 applies the downloaded image as home wallpaper, 2 as lock-screen wallpaper. Only the
     * chooser sets it and the value persists, so a path that skips the chooser uses the last
     * value, or 1 if none was chosen.
     */
    private int sockOrPaper = 1;
    private final int isFirstPlay = 1;

    /**
     * View-type codes; getItemViewType always returns LOADIMAGE.
     */
    private static final int LOADVIDEO = 100;
    private static final int LOADIMAGE = 101;
    private static final int LOGINTYPE2 = 102;
    private final String currentVideoId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }


    /**
     * Created with the looper of the thread building the activity, the main thread, so messages
     * posted from the wallpaper worker thread run their dialog and toast work there. Returning
     * false leaves the message to the Handler's own handleMessage, which does nothing here.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_TYPE_3://壁纸设置成功
                    DialogUtil.dismissDialog(setPaperDialog);
                    ToastUtils.showShortToast(mContext, "壁纸设置成功");
                    break;
                case HANDLER_TYPE_4://锁屏设置成功
                    DialogUtil.dismissDialog(setPaperDialog);
                    ToastUtils.showShortToast(mContext, "锁屏壁纸设置成功");
                    break;
                case HANDLER_TYPE_6://壁纸设置失败
                    DialogUtil.dismissDialog(setPaperDialog);
                    ToastUtils.showShortToast(mContext, "壁纸设置失败");
                    break;
                case HANDLER_TYPE_5:
                    // Download finished. itemClickType 1 goes on to apply the file according to
                    // sockOrPaper and leaves the loading dialog to the apply step's result; 2 only
                    // reports completion and closes the dialog.
                    if (itemClickType == 1) {
                        if (sockOrPaper == 1)
                            setWallPaper();
                        else if (sockOrPaper == 2)
                            setLockWallPaper();

                    } else if (itemClickType == 2) {
                        ToastUtils.showShortToast(mContext, "下载完成");
                        DialogUtil.dismissDialog(setPaperDialog);
                    }
                    break;
            }


            return false;
        }
    });
    /**
     * Blocks overlapping page fetches; set by the scroll listener and cleared by either response
     * callback.
     */
    private boolean isLoading = false;
    private PermissionDialog mPermissionCarmerDialog;
    /**
     * Index into wallpaperinfoList of the item whose button was tapped; downloadImg, setWallPaper
     * and setLockWallPaper all read it.
     */
    private int mWallPaperPosition = 0;

    @Override
    protected void initView() {
        // View binding and event bus registration come first; onDestroy unregisters to match.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        DeviceUtil.setStatusBarTheme(this, true);

        mConetxt = DetailsActivity.this;
        // On API 23 and later the back button's top margin is the status bar height plus 12 dp;
        // earlier versions get 12 dp only. For example a 72 px status bar plus 36 px (12 dp at
        // density 3) gives 108 px.
        RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) inpute_activity_back_img.getLayoutParams());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            params.topMargin = StatusBarUtil.getStatusBarHeight(mContext) + DeviceUtil.dpToPx(12);
        } else {
            params.topMargin = DeviceUtil.dpToPx(12);
        }

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // The bundle's "data" entry supplies the list; the DetailsBean created here is
                // replaced by the cast on the next line. contentid and position fall back to 0
                // when those keys are absent.
                DetailsBean dataBean = new DetailsBean();
                dataBean = (DetailsBean) bundle.getSerializable("data");
                wallpaperinfoList = dataBean.getmList();
                contentid = bundle.getInt("contentid");
                homeposition = bundle.getInt("position");
                // Starting page index from what the caller already loaded. For example, 36 items
                // with pageSize 18 gives index 2, and the first scroll fetch increments it and
                // asks for page 3. A partial page is rounded up, so 40 items also give 3.
                index = (wallpaperinfoList.size() + pageSize - 1) / pageSize;
                LogUtil.logMessage("DetailsActivi-", wallpaperinfoList.size() + "-contentid:" + contentid + "-pos:" + homeposition);
            }
        }

        // Read once here and reused for every page request from this screen.
        ld = PrefsStore.getWallpaperLoginLd();
        // Snapping together with full-height items, set in onBindViewHolder, makes each swipe
        // settle on one wallpaper.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        mAdapter = new WallpaperAdapter(wallpaperinfoList);
        layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Opens on the item the caller was showing rather than on the first one.
        mRecyclerView.scrollToPosition(homeposition);

        // Preloading runs only for non-static entries and only when homeposition lies inside the
        // list, so an out-of-range position does not reach get.
        if (wallpaperinfoList != null && wallpaperinfoList.size() > homeposition && wallpaperinfoList.get(homeposition) != null) {
            TransmitListBean.ResultBean.Wallpaperinfo wallpaperinfo = wallpaperinfoList.get(homeposition);
            if (!wallpaperinfo.isIsstaticstate())
                VideoCacheUtils.preloadVideo("", "", wallpaperinfo.getUrl(), "");
        }

        // Pull-to-refresh is switched off; new data arrives only through the scroll listener.
        mSwipRefreshLayout.setEnabled(false);
        addListener();
        // The guide overlay shows once: the flag is saved immediately, and the runnable hides the
        // overlay after 3000 ms unless a tap hides it first.
        if (!PrefsStore.isDetailActivity()) {
            rlGuide.setVisibility(View.VISIBLE);
            PrefsStore.setDetailActivity(true);
            rlGuide.postDelayed(runnable, 3000);
        }
    }


    /**
     * Asks the presenter for page index of contentid with pageSize items. Callers must already
     * have advanced index and set isLoading, as the scroll listener does; the answer arrives in
     * onsuccess or onError.
     */
    private void initDataLists() {
        statepause = 0;
        ((TransmitPresenter) mPresenter).loadTransmitList(this, contentid, ld, index, pageSize);

    }


    @Override
    protected void createPresenter() {
        mPresenter = new TransmitPresenter();

    }

    @Override
    protected void initDatas() {

    }


    /**
     * Wires the paging scroll listener and the item action listener; called once from initView
     * after the adapter exists.
     */
    private void addListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once the list is at rest, ignoring dragging and settling states.
                if (newState != RecyclerView.SCROLL_STATE_IDLE)
                    return;
                try {
                    // 是否正在惯性滑动
                    if (isSnapHelpFling())
                        return;
                    // With full-height items one extent equals one screen. For 20 items of 2000
                    // px, range is 40000 and extent 2000, so loading starts once offset reaches
                    // 40000 - 6000 = 34000, that is when item 17 is on screen and items 17, 18 and
                    // 19 remain.
                    int offset = recyclerView.computeVerticalScrollOffset();
                    int extent = recyclerView.computeVerticalScrollExtent();
                    int range = recyclerView.computeVerticalScrollRange();
                    // 剩余未滑动的高度不足三屏时预加载下一页
                    if (offset >= (range - extent * 3)) {
                        // 壁纸加载数据
                        if (!isLoading) {
                            // index is advanced before the request so onError can step it back,
                            // and isLoading stops further triggers until a response comes.
                            index++;
                            isLoading = true;
                            initDataLists();
                        }

                    }

                } catch (Exception e) {
                    // Any failure while measuring is reported to the analytics library and
                    // swallowed, so scrolling carries on.
                    MobclickAgent.reportError(mContext, e);
                    e.printStackTrace();
                }

            }
        });

        mAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView.ViewHolder viewHolder, int position, View view, int clickType) {
                // The tapped item and action are stored in fields before the permission check,
                // because the grant callbacks and message 5 read these fields rather than
                // receiving them as arguments.
                mWallPaperPosition = position;
                itemClickType = clickType;
                // clickType 1 is sent by the item's share button and opens the home/lock-screen
                // chooser; 2 is sent by the download button.
                if (clickType == 1) {
                    ApplyPermission("设置壁纸需要存储权限");
                } else if (clickType == 2) {
                    downPermission("下载壁纸需要存储权限");
                }
            }
        });
    }

    /**
     * Below API 23 the download starts immediately; otherwise a missing storage permission
     * triggers request 5000 and onPermissionsGranted or onActivityResult resumes the download
     * later.
     */
    private void downPermission(String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isHavePermission(PermissionGroups.storagePermissions)) {
                ApplyExternalPermission(message);
            } else {
                setPaperDialog = DialogUtil.showLoadingDialog(this, "下载中...");
                downloadImg();
            }
        } else {
            setPaperDialog = DialogUtil.showLoadingDialog(this, "下载中...");
            downloadImg();
        }
    }

    /**
     * Same gate as downPermission, but a granted permission opens the chooser. When the permission
     * must be requested first, the grant path downloads directly without the chooser, so the
     * target is whatever sockOrPaper last held.
     */
    private void ApplyPermission(String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d("ApplyPermission", "ApplyPermission1");
            if (!isHavePermission(PermissionGroups.storagePermissions)) {
                Log.d("ApplyPermission", "ApplyPermission1_1");
                ApplyExternalPermission(message);
            } else {
                Log.d("ApplyPermission", "ApplyPermission1_2");
                uploadImgAndVideoDialog();

            }
        } else {
            Log.d("ApplyPermission", "ApplyPermission2");
            uploadImgAndVideoDialog();

        }
    }


    @Override
    public void onsuccess(Object data) {
        DialogUtil.dismissDialog(mDialog);
        if (data.getClass().equals(WallpaperdetailBean.class)) {
            LogUtil.logMessage("DetailsActiv-", "onsuccess0");
            WallpaperdetailBean dataBean = (WallpaperdetailBean) data;
            if (dataBean.getCode() == 1) {
                wallpaperinfoBean = dataBean.getResult().getWallpaperinfo();
            }
        } else if (data.getClass().equals(TransmitListBean.class)) {
            TransmitListBean dataBean = (TransmitListBean) data;
            if (dataBean.getCode() == 1) {
                List<TransmitListBean.ResultBean.Wallpaperinfo> mList = dataBean.getResult().getWallpaperinfo();
                wallpaperinfoList.addAll(mList);
                mAdapter.notifyDataSetChanged();
            }
            isLoading = false;
        }


    }

    @Override
    public void onError(Object error) {
        // Only a failed page fetch rolls index back: for example index 3 after the scroll
        // increment returns to 2, and the next idle scroll near the end asks for page 3 again.
        if (isLoading)
            index--;
        isLoading = false;
        DialogUtil.dismissDialog(mDialog);

    }

    @Override
    protected void onDestroy() {
        // Unregisters from the event bus to pair with initView, and cancels the pending guide
        // auto-hide when the overlay is still visible.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (rlGuide.getVisibility() == View.VISIBLE)
            rlGuide.removeCallbacks(runnable);
    }


    /**
     * Binds each wallpaper into a full-height page with author info, like, collect, share and
     * download controls; button actions reach the activity through OnItemClickListener or the
     * click helper methods.
     */
    class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * After construction this refers to the activity's wallpaperinfoList itself, so the
         * activity's appends are what getItemCount reports.
         */
        List<TransmitListBean.ResultBean.Wallpaperinfo> wallpaperInfos = new ArrayList<>();
        private OnItemClickListener itemClickListener;
        private final LayoutInflater inflater;
        /**
         * Holds the view inflated most recently; click callbacks pass it as their view argument.
         */
        View inflatedView;

        private WallpaperAdapter(List<TransmitListBean.ResultBean.Wallpaperinfo> wallpaperinfos) {
            inflater = LayoutInflater.from(mContext);
            this.wallpaperInfos = wallpaperinfos;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position uses the same type, so onBindViewHolder always takes the wallpaper
            // branch.
            return LOADIMAGE;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            int itemViewType = getItemViewType(position);
            // Forces every item to fill the list's height, so one wallpaper occupies one page.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            if (itemViewType == LOADVIDEO || itemViewType == LOADIMAGE) {
                LogUtil.logMessage("DetailsActiv-", "onBindViewHolder0");
                WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
                final TransmitListBean.ResultBean.Wallpaperinfo wallpaperinfo = wallpaperInfos.get(position);

                // Reports behavior type 0 for this wallpaper on every bind, so rebinding after
                // scrolling back or after notifyDataSetChanged reports it again.
                WallpaperUtils.recordBehavior(0, wallpaperinfo.getWallpaperid());

                // Tapping the page shows or hides the action panel.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewHolder.actionLayout.getVisibility() == View.VISIBLE) {
                            viewHolder.actionLayout.setVisibility(View.GONE);
                        } else {
                            viewHolder.actionLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

                viewHolder.authorName.setText(wallpaperinfo.getAuthorname());
                viewHolder.wallpaperName.setText(wallpaperinfo.getWallpapername());
                viewHolder.likeCount.setText(wallpaperinfo.getGoodcount() + "");
                // Requires login; otherwise forwards clickType 1, which leads to the
                // home/lock-screen chooser.
                viewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PrefsStore.isUserLogin()) {
                            toLogin();
                            return;
                        }
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(viewHolder, position, inflatedView, 1);
                    }
                });
                // Requires login; records the download on the server first, then starts the
                // permission-gated download through clickType 2.
                viewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PrefsStore.isUserLogin()) {
                            toLogin();
                            return;
                        }

                        clickDownload(wallpaperinfo.getWallpaperid(), 1, position);
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(viewHolder, position, inflatedView, 2);
                    }
                });

                ImageLoader.loadRoundUrl(mConetxt, viewHolder.authorAvatar, wallpaperinfo.getAuthorimgurl());

                // Static entries show their image; other entries hide it and clear the drawable,
                // so a recycled holder does not keep an earlier item's picture.
                if (wallpaperinfo.isIsstaticstate()) {
                    viewHolder.staticImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrlNoCache(mConetxt, viewHolder.staticImage, wallpaperinfo.getUrl());
                } else {
                    viewHolder.staticImage.setVisibility(View.GONE);
                    viewHolder.staticImage.setImageDrawable(null);
                }

                // Because holders are recycled, each bind resets both the listener and the icon.
                // Already liked items get the filled heart and no listener.
                if (wallpaperinfo.getIsclickgood() == 1) {
                    viewHolder.likeButton.setOnClickListener(null);
                    viewHolder.likeButton.setImageResource(R.mipmap.ic_heart_st);
                } else {
                    viewHolder.likeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PrefsStore.isUserLogin()) {
                                toLogin();
                                return;
                            }
                            // The new count is goodcount + 1 taken from the bound item, and the
                            // listener is removed at once so a second tap during the animation
                            // cannot send another like. The list entry itself changes only in
                            // clickLike's success callback, while the icon and count change when
                            // the animation ends.
                            int goodcount = wallpaperinfo.getGoodcount();
                            clickLike(wallpaperinfo.getWallpaperid(), position, goodcount + 1);
                            viewHolder.likeButton.setOnClickListener(null);

                            //加载动画
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in);
                            //动画监听
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    //动画结束
                                    viewHolder.likeButton.setImageResource(R.mipmap.ic_heart_st);
                                    viewHolder.likeCount.setText((goodcount + 1) + "");
                                    //清除动画
                                    animation.cancel();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            viewHolder.likeButton.startAnimation(animation);
                        }
                    });
                    viewHolder.likeButton.setImageResource(R.mipmap.ic_heart_un);
                }

                // isCollectClick is one field for the whole activity. Each bind overwrites it with
                // this item's state, and the click handlers below write that shared value but
                // read the item's own state.
                isCollectClick = wallpaperinfo.getIscollection();
                // Both branches install the same toggle, which reads the item's own iscollection;
                // they differ only in the starting icon.
                if (isCollectClick == 1) {
                    viewHolder.collectButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PrefsStore.isUserLogin()) {
                                toLogin();
                                return;
                            }
                            // The request is sent first either way. Adding waits for the animation
                            // to end before switching the icon and item state; removing updates
                            // them at once.
                            if (wallpaperinfo.getIscollection() == 0) {
                                clickCollection(wallpaperinfo.getWallpaperid(), 1, position);
                                //加载动画
                                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in);
                                //动画监听
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        //动画结束
                                        viewHolder.collectButton.setImageResource(R.mipmap.ic_collect_st);
                                        wallpaperinfo.setIscollection(1);
                                        isCollectClick = 1;
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                viewHolder.collectButton.startAnimation(animation);
                            } else {
                                clickCollection(wallpaperinfo.getWallpaperid(), 0, position);
                                viewHolder.collectButton.setImageResource(R.mipmap.ic_collect_un);
                                wallpaperinfo.setIscollection(0);
                                isCollectClick = 0;

                            }

                        }
                    });
                    viewHolder.collectButton.setImageResource(R.mipmap.ic_collect_st);
                } else {
                    viewHolder.collectButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PrefsStore.isUserLogin()) {
                                toLogin();
                                return;
                            }
                            if (wallpaperinfo.getIscollection() == 0) {
                                clickCollection(wallpaperinfo.getWallpaperid(), 1, position);

                                //加载动画
                                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in);
                                //动画监听
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        //动画结束
                                        viewHolder.collectButton.setImageResource(R.mipmap.ic_collect_st);
                                        wallpaperinfo.setIscollection(1);
                                        isCollectClick = 1;
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                viewHolder.collectButton.startAnimation(animation);
                            } else {
                                clickCollection(wallpaperinfo.getWallpaperid(), 0, position);
                                viewHolder.collectButton.setImageResource(R.mipmap.ic_collect_un);
                                wallpaperinfo.setIscollection(0);
                                isCollectClick = 0;

                            }
                        }
                    });
                    viewHolder.collectButton.setImageResource(R.mipmap.ic_collect_un);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Runs once for each new holder, not for each bind; recycled holders reuse this
            // layout.
            inflatedView = inflater.inflate(R.layout.item_details_image, viewGroup, false);
            return new WallpaperViewHolder(inflatedView);
        }

        @Override
        public int getItemCount() {
            return wallpaperInfos.size();
        }

        public void setItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }
    }

    private int isCollectClick = 0;

    /**
     * Looks up every child view once when the holder is created, so binds only set values and
     * listeners.
     */
    private class WallpaperViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout detailLayout;
        private final LinearLayout actionLayout;
        private final ImageView authorAvatar;
        private final ImageView collectButton;
        private final ImageView likeButton;

        private final TextView downloadButton;
        private final TextView shareButton;
        private final TextView authorName;
        private final TextView wallpaperName;
        private final TextView likeCount;

        private final ImageView staticImage;
        private final View itemView;

        private WallpaperViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            detailLayout = itemView.findViewById(R.id.detailLayout);
            actionLayout = itemView.findViewById(R.id.actionLayout);
            staticImage = itemView.findViewById(R.id.static_image);

            downloadButton = itemView.findViewById(R.id.download_button);
            shareButton = itemView.findViewById(R.id.share_button);
            authorAvatar = itemView.findViewById(R.id.authorAvatar);
            authorName = itemView.findViewById(R.id.authorName);
            wallpaperName = itemView.findViewById(R.id.wallpaperName);
            likeButton = itemView.findViewById(R.id.like_button);
            collectButton = itemView.findViewById(R.id.collect_button);
            likeCount = itemView.findViewById(R.id.like_count);

        }
    }

    /**
     * Callback from the adapter's buttons; clickType 1 means apply and 2 means download, as sent
     * in onBindViewHolder.
     */
    public interface OnItemClickListener {
        void onItemClick(@NonNull RecyclerView.ViewHolder viewHolder, int position, View view, int clickType);
    }


    /**
     * Treats the list as still moving when the snap view is not yet aligned, meaning either
     * distance from calculateDistanceToFinalSnap is nonzero. No snap view, or any exception,
     * counts as not moving.
     */
    private boolean isSnapHelpFling() {
        try {
            View view = snapHelper.findSnapView(layoutManager);
            //当前所有控件处于静止状态
            if (view == null) {
                return false;
            }
            int[] distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
            // 距离吸附位置还有偏移时，视为仍在滑动
            if (distances[0] != 0 || distances[1] != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 比例伸缩
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // Scales each axis independently to the exact target size, so the aspect ratio is not
        // kept: 1080x1920 to 540x1280 uses 0.5 and about 0.667. The result comes from
        // Bitmap.createBitmap with filtering on.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }


    //点赞
    private void clickLike(int wallpaperId, int position, int goodCount) {
        // Sends the like as a GET carrying the stored login value. On success it writes the liked
        // flag and the precomputed count into the list entry and posts homeListUpdateLike with the
        // position; no failure handler is passed.
        String apikey = PrefsStore.getWallpaperLoginLd();

        String url = "user/clicklike?ld=" + apikey + "&wallpaperid=" + wallpaperId;

        HttpRequests.getWithBaseUrl(url,
                s -> {
                    wallpaperinfoList.get(position).setIsclickgood(1);
                    wallpaperinfoList.get(position).setGoodcount(goodCount);
                    CodeEvent.post4("homeListUpdateLike", position);
                },
                null);
    }


    //收藏/取消
    private void clickCollection(int wallpaperId, int operateType, int position) {
        // operatetype 1 adds to the collection and 0 removes it. On success the list entry is
        // updated and the matching add or cancel event is posted with the position.
        String apikey = PrefsStore.getWallpaperLoginLd();

        String url = "user/wallpapercollection?ld=" + apikey + "&operatetype=" + operateType + "&wallpaperids=" + wallpaperId;

        HttpRequests.getWithBaseUrl(url,
                s -> {

                    if (operateType == 1) {
                        //首页收藏喜欢
                        wallpaperinfoList.get(position).setIscollection(1);
                        CodeEvent.post4("homeListUpdateCollect", position);
                    } else {
                        wallpaperinfoList.get(position).setIscollection(0);
                        CodeEvent.post4("homeListUpdateCollectCancle", position);
                    }

                },
                null);

    }

    //下载
    private void clickDownload(int wallpaperId, int operateType, int position) {
        // Only records the download on the server; the success callback does nothing and no
        // failure handler is passed.
        String apikey = PrefsStore.getWallpaperLoginLd();
        String url = "user/wallpaperdownload?ld=" + apikey + "&operatetype=" + operateType + "&wallpaperids=" + wallpaperId;

        HttpRequests.getWithBaseUrl(url,
                s -> {
                },
                null);

    }

    ///////////////////////////////////////动态权限申请////////////////////////////////

    //判断是否已有这些权限
    private boolean isHavePermission(String[] permissions) {
        // True only when every permission in the array is granted.
        return EasyPermissions.hasPermissions(this, permissions);
    }


    //申请外部存储权限
    private void ApplyExternalPermission(String message) {
        // Request code 5000 is shared by the apply and download paths; the grant, denial and
        // settings-return handlers all check it.
        EasyPermissions.requestPermissions(this, message, 5000, PermissionGroups.storagePermissions);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result so EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //把申请权限的回调交由EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Rechecks the whole group, since the callback may list only some permissions, then
        // downloads the item at mWallPaperPosition.
        if (isHavePermission(PermissionGroups.storagePermissions)) {
            if (requestCode == 5000) {
                setPaperDialog = DialogUtil.showLoadingDialog(this, "下载中...");
                downloadImg();
            }
        }

    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //申请权限，存储授权结果
        if (requestCode == 5000) {
            if (PrefsStore.getStoragePermissionState(this)) {
                showRequestPermissonDialog();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean show = shouldShowRequestPermissionRationale(PermissionGroups.storagePermissions[0]);
                    if (!show) {
                        PrefsStore.setStoragePermissionState(this, true);
                    }
                }
            }
        }
    }


    /**
     * 显示弹框，进入设置界面设置权限
     */
    private void showRequestPermissonDialog() {
        // The dialog is built once and reused. Confirm opens the app settings with request code
        // 5000 so onActivityResult can resume the download; the message text is applied after
        // show.
        try {
            if (mPermissionCarmerDialog == null) {
                PermissionDialog.DialogListener dialogListener = new PermissionDialog.DialogListener() {
                    @Override
                    public void onConfirm() {
                        DeviceUtil.openAppSettings(DetailsActivity.this, 5000);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSettings() {

                    }
                };
                mPermissionCarmerDialog = new PermissionDialog(DetailsActivity.this, dialogListener, 3);

            }
            mPermissionCarmerDialog.setCanceledOnTouchOutside(false);
            mPermissionCarmerDialog.show();
            mPermissionCarmerDialog.setCancelable(false);

            mPermissionCarmerDialog.setMessage(DeviceUtil.getAppName(this) + "需要SD卡存储权限为您提供缓存和下载服务，是否去设置？");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings screen: resume only if the whole group is now granted. Results
        // for the login request code 100 are not handled here.
        if (requestCode == 5000 && isHavePermission(PermissionGroups.storagePermissions)) {
            setPaperDialog = DialogUtil.showLoadingDialog(this, "下载中...");
            downloadImg();

        }
    }

    @OnClick({R.id.inpute_activity_back_img, R.id.rl_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back button closes the screen; tapping the guide overlay hides it before the timer
            // does.
            case R.id.inpute_activity_back_img:
                finish();
                break;
            case R.id.rl_guide:
                destroyGuide();
                break;
        }
    }

    private void toLogin() {
        // Opens login with request code 100; no login result is processed in onActivityResult.
        startActivityForResult(new Intent(this, LoginActivity.class), 100);
    }

    private void uploadImgAndVideoDialog() {
        // Chooser dialog of type 17; its button clicks are routed to setOnItemClick.
        TipDialog.Builder builerDialog = new TipDialog.Builder(this);
        builerDialog.setType(17);
        builerDialog.setOnClickListener(this::setOnItemClick);
        setWallPaperDialog = builerDialog.build();
        setWallPaperDialog.show();

    }

    /**
     * text_report picks home wallpaper (1) and text_share the lock screen (2). Each sets
     * sockOrPaper before downloadImg, so message 5 applies the right target, then closes the
     * chooser.
     */
    public void setOnItemClick(View view) {

        switch (view.getId()) {
            case R.id.text_report:
                sockOrPaper = 1;
                //设置壁纸
                setPaperDialog = DialogUtil.showLoadingDialog(this, "设置壁纸......");
                downloadImg();
                closeSetWallPaperDialog();
                break;
            case R.id.text_share:
                //设置锁屏
                sockOrPaper = 2;

                setPaperDialog = DialogUtil.showLoadingDialog(this, "设置锁屏......");
                downloadImg();
                closeSetWallPaperDialog();
                break;
            case R.id.tv_cancel:
                closeSetWallPaperDialog();
                break;
        }

    }


    private void closeSetWallPaperDialog() {
        // Dismisses only a chooser that exists and is still showing.
        if (setWallPaperDialog != null && setWallPaperDialog.isShowing())
            setWallPaperDialog.dismiss();
    }

    private void downloadImg() {
        // Uses the item at mWallPaperPosition, so that field must already point to the tapped
        // item; the next step runs when message 5 reaches mHandler.
        String url = wallpaperinfoList.get(mWallPaperPosition).getUrl();
        VideoCacheUtils.downloadVideo(url, mContext, this.mHandler);
    }

    private void setLockWallPaper() {
        try {
            String url = wallpaperinfoList.get(mWallPaperPosition).getUrl();
            // The file is looked up at the photo directory plus a name derived from the URL; when
            // it is present, its path is saved in prefs before being applied.
            String path = DeviceUtil.getPhotoDir() + DeviceUtil.getFileName(url);
            File file = new File(path);
            if (file.exists()) {
                PrefsStore.setLockScreenFilePath(path);
                InputStream is2 = new FileInputStream(file);
                WallpaperManager manager = WallpaperManager.getInstance(this);
                try {
                    // The lock-screen flag needs API 24, so earlier versions post failure 6. The
                    // stream is closed in finally, and any other throwable is caught and printed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        manager.setStream(is2, null, false, WallpaperManager.FLAG_LOCK);
                        mHandler.sendEmptyMessage(HANDLER_TYPE_4);
                    } else {
                        mHandler.sendEmptyMessage(HANDLER_TYPE_6);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(HANDLER_TYPE_6);
                } finally {
                    is2.close();
                }
            }
        } catch (Throwable e) {

            e.printStackTrace();
        }
    }

    private void setWallPaper() {
        // Records a download on the server first, then does the file work on a worker thread and
        // reports back through mHandler.
        clickDownload(wallpaperinfoList.get(mWallPaperPosition).getWallpaperid(), 1, 1);
        new Thread(new Runnable() {
            @Override
            @SuppressLint("MissingPermission")
            public void run() {
                WallpaperManager wm = WallpaperManager.getInstance(mContext);
                try {
                    String url = wallpaperinfoList.get(mWallPaperPosition).getUrl();
                    String path = DeviceUtil.getFileName(url);
                    File file = new File(DeviceUtil.getPhotoDir() + path);
                    if (file.exists()) {
                        // .mp4 files only close the loading dialog. Images are decoded, fitted to
                        // the screen and set as the home wallpaper, posting 3; a missing file
                        // posts 6 after 2 ms, and I/O errors post 6.
                        if (path.endsWith(".mp4")) {
                            DialogUtil.dismissDialog(setPaperDialog);
                        } else {
                            byte[] data = FileUtil.readFileBytes(DeviceUtil.getPhotoDir() + path);
                            Bitmap firstFrameThumbnail = DeviceUtil.adjustBitmapToScreen(mConetxt, BitmapFactory.decodeByteArray(data, 0, data.length));
                            wm.setBitmap(firstFrameThumbnail);
                            mHandler.sendEmptyMessage(HANDLER_TYPE_3);
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(HANDLER_TYPE_6, 2);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(HANDLER_TYPE_6);
                }
            }
        }).start();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyDetailEventCallBack(TypedEvent event) {
        switch (event.getType()) {
            case "onPlayingVideoStart":
                break;
            case "onPlayingVideoClick":
                break;
            default:
                break;
        }
    }

    /**
     * Reset to 0 by initDataLists before each page request.
     */
    private int statepause = 0;

    /**
     * Auto-hide task for the guide overlay, posted with a 3000 ms delay in initView.
     */
    private final Runnable runnable = () -> destroyGuide();

    private void destroyGuide() {
        rlGuide.setVisibility(View.GONE);
        // Also cancels the pending auto-hide, so a manual tap and the timer do not both run.
        rlGuide.removeCallbacks(runnable);
    }
}
