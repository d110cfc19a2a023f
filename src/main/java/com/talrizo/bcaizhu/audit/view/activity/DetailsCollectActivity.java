/*
 * Shows a user's collected wallpapers as a vertical, one-item-per-screen pager and lets them apply
 * any item as the home or lock-screen wallpaper. The list passed in through the intent is shared
 * by reference with the adapter, and onsuccess appends later pages from MyCollectPresenter to it
 * when the user scrolls near the end. An item's button records its position and target
 * (sockOrPaper), shows a loading dialog and starts a download that is given mHandler. The
 * handler's type-5 message then applies the file, and types 3, 4 and 6 close the dialog with a
 * result toast. isLoading and index coordinate paging between the scroll listener, onsuccess and
 * onError.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.talrizo.bcaizhu.audit.model.bean.MyCollectBean;
import com.talrizo.bcaizhu.audit.model.bean.WallpaperdetailBean;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.FileUtil;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.StatusBarUtil;
import com.talrizo.bcaizhu.audit.util.VideoCacheUtils;
import com.talrizo.bcaizhu.audit.util.WrapContentLinearLayoutManager;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.audit.view.custom.ToastUtils;
import com.talrizo.bcaizhu.core.event.TypedEvent;
import com.talrizo.bcaizhu.core.presenter.MyCollectPresenter;
import com.talrizo.bcaizhu.core.ui.dialog.TipDialog;
import com.talrizo.bcaizhu.core.ui.view.ReportView;
import com.talrizo.bcaizhu.utils.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsCollectActivity extends BaseActivity implements ReportView {
    /**
     * Message codes for mHandler; handleMessage handles only 3, 4, 5 and 6.
     */
    public static final int HANDLER_TYPE_0 = 0;
    public static final int HANDLER_TYPE_1 = 1;
    public static final int HANDLER_TYPE_2 = 2;
    public static final int HANDLER_TYPE_3 = 3;
    public static final int HANDLER_TYPE_4 = 4;
    public static final int HANDLER_TYPE_5 = 5;
    public static final int HANDLER_TYPE_6 = 6;
    public static final int HANDLER_TYPE_7 = 7;
    /**
     * The two view types use the same layout and holder and differ only in whether an image is
     * loaded.
     */
    private static final int LOADVIDEO = 100;           //加载视频视图
    private static final int LOADIMAGE = 101;           //加载图片视图

    public static final int HANDLETIME_1000 = 1000;          //时间

    private static final int LOGINTYPE2 = 102;

    //下载路径
    public final static String mDownLoadImgPathRoot = Environment.getExternalStorageDirectory()
            + File.separator + "haowangzhi" + File.separator;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiprefreshlayout)
    SwipeRefreshLayout mSwipRefreshLayout;
    @BindView(R.id.inpute_activity_back_img)
    ImageView inpute_activity_back_img;         //返回

    private Dialog mDialog;
    private Context mConetxt;
    private Dialog setPaperDialog;

    private String userId;
    /**
     * Last page requested; initView sets it from the list size, and the scroll listener raises it
     * before each load.
     */
    private int index = 1;  //页码
    private final int pageSize = 20;
    private final int wallpaperid = 0;
    private int contentid = 0;
    /**
     * Passed to scrollToPosition so the pager opens on the item that was tapped.
     */
    private int homeposition = 0;   //点进来的索引位置
    /**
     * This same list object becomes the adapter's data, so appending here and calling
     * notifyDataSetChanged shows new items without giving the adapter a new list.
     */
    private List<MyCollectBean.ResultBean.Collectioninfo> wallpaperinfoList = new ArrayList<>();

    private TipDialog setWallPaperDialog;

    private int itemClickType = 1;     //当前item的点击事件类型，1为设置壁纸
    private WallpaperAdapter mAdapter;
    private PagerSnapHelper snapHelper; //滑动的帮助类
    private LinearLayoutManager layoutManager;       //线性子布局


    /**
     * Read by the type-5 handler branch to choose between setWallPaper and setLockWallPaper, so it
     * must be set before downloadImg runs.
     */
    private int sockOrPaper = 1;//壁纸锁屏判断，壁纸：1, 锁屏：2

    private final int isFirstPlay = 1;

    /**
     * Created with the looper of the main thread that constructs the activity, so handleMessage
     * runs there; setWallPaper's worker thread relies on this to reach the dialogs and toasts.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_TYPE_3:
                    // Each result case closes the loading dialog opened by the button press before
                    // it shows the toast.
                    DialogUtil.dismissDialog(setPaperDialog);
                    ToastUtils.showShortToast(mContext, "壁纸设置成功");
                    break;
                case HANDLER_TYPE_4://锁屏
                    DialogUtil.dismissDialog(setPaperDialog);
                    ToastUtils.showShortToast(mContext, "锁屏壁纸设置成功");
                    break;
                case HANDLER_TYPE_6://壁纸设置失败
                    DialogUtil.dismissDialog(setPaperDialog);
                    ToastUtils.showShortToast(mContext, "壁纸设置失败");
                    break;
                case HANDLER_TYPE_5:
                    //下载完成后设置壁纸或锁屏
                    if (itemClickType == 1) {
                        if (sockOrPaper == 1) {
                            setWallPaper();
                        } else if (sockOrPaper == 2) {
                            setLockWallPaper();
                        }
                    }
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which the base
            // Handler leaves empty.
            return false;
        }
    });

    /**
     * True while a page request is in flight; it stops the scroll listener from stacking requests
     * and tells onError whether index must be rolled back.
     */
    private boolean isLoading = false;

    @Override
    protected void createPresenter() {
        mPresenter = new MyCollectPresenter();
    }

    @Override
    protected void initView() {
        // Binding has to come before any use of the bound fields below, such as the back image's
        // layout params.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);//初始化EventBus
        DeviceUtil.setStatusBarTheme(this, true);
        mConetxt = this;

        //返回按钮的上边距
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) inpute_activity_back_img.getLayoutParams();
        // From API 23 the margin also adds the status-bar height, which pushes the button down by
        // the bar's height; older devices use 12 dp alone.
        if (Build.VERSION.SDK_INT >= 23) {
            rlp.topMargin = StatusBarUtil.getStatusBarHeight(mContext) + DeviceUtil.dpToPx(12);
        } else {
            rlp.topMargin = DeviceUtil.dpToPx(12);
        }

        //拿上个页面传过来的值
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                DetailsBean myDetailsBean = new DetailsBean();
                // The bundle must carry a DetailsBean under "data", whose collect list becomes the
                // page data; "contentid" and "position" read as 0 when absent.
                myDetailsBean = (DetailsBean) bundle.getSerializable("data");
                wallpaperinfoList = myDetailsBean.getmCollectList();
                contentid = bundle.getInt("contentid");
                homeposition = bundle.getInt("position");
                // Counts pages already held. For example, 40 items / 20 = 2, so the first extra
                // load asks for page 3. A partial page is rounded up, so 45 items
                // gives 3.
                index = (wallpaperinfoList.size() + pageSize - 1) / pageSize;        //设置页码
                LogUtil.logMessage("DetailsActivi-", wallpaperinfoList.size() + "-contentid:" + contentid + "-pos:" + homeposition);
            }
        }

        // Login id that is sent with every later page request.
        userId = PrefsStore.getWallpaperLoginLd();
        //定义滑动的帮助类
        snapHelper = new PagerSnapHelper();
        // The snap helper makes each fling stop with one item aligned, and isSnapHelpFling later
        // checks that alignment.
        snapHelper.attachToRecyclerView(mRecyclerView);
        mAdapter = new WallpaperAdapter(wallpaperinfoList);
        layoutManager = new WrapContentLinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        //设置默认选中位置
        mRecyclerView.scrollToPosition(homeposition);
        // Pull-to-refresh is switched off, so new data arrives only through the scroll listener.
        mSwipRefreshLayout.setEnabled(false);   //设置不滑动

        //设置点击接口，与滑动监听
        addListener();
    }


    @Override
    protected int getLayoutId() {      //布局
        return R.layout.activity_collect;
    }

    @OnClick(R.id.inpute_activity_back_img)
    public void onViewClicked(View view) {
        // The id check stops other views routed here from closing the screen.
        if (view.getId() == R.id.inpute_activity_back_img) {
            finish();
        }
    }

    @Override
    protected void initDatas() {

    }

    private void addListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Work happens only when scrolling stops, and it is skipped while the snap helper
                // is still aligning an item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (isSnapHelpFling()) {
                            return;      //还在对齐中
                        }
                        //滑动到最后一个 ，接口加载新的数据
                        if (wallpaperinfoList.size() >= pageSize && recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
                                - recyclerView.computeVerticalScrollExtent() * 3 && !isLoading) {
                            // Loads when the list holds at least one full page (20 items) and the
                            // offset is within three screen heights of the end. For example, with
                            // range 20000 and extent 1000, loading starts at offset 17000 or more.
                            // index is raised before the request, and onError lowers it again.
                            index++;
                            isLoading = true;       //加载完成才能接滑动
                            initDataLists();        //加载壁纸数据
                        }
                    } catch (Exception e) {
                        // A failure during this check is reported to analytics and then swallowed,
                        // so scrolling carries on.
                        MobclickAgent.reportError(mContext, e);//错误信息统计
                        e.printStackTrace();
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new DetailsCollectActivityListener(this));
    }

    //上传下载量
    private void clickDownload(int wallpaperid, int operatetype, int type) {
        // Reports the action to the server with the login id, operatetype and wallpaper id. The
        // success callback is empty and no error callback is passed, so the result never affects
        // applying the wallpaper.
        HttpRequests.getWithBaseUrl("user/wallpaperdownload?ld=" + PrefsStore.getWallpaperLoginLd() + "&operatetype=" + operatetype + "&wallpaperids=" + wallpaperid, response -> {

        }, null);
    }

    //clicklock  进行设置
    private void clicklock() {
        // sockOrPaper must be set before the download starts, because the type-5 message reads it
        // to pick the lock-screen path.
        sockOrPaper = 2;
        setPaperDialog = DialogUtil.showLoadingDialog(this, "设置锁屏......");
        //点击进行下载等一系列操作
        downloadImg();      //下载数据
        // Closes the choice dialog, if it is open, after the download has started; the loading
        // dialog stays until a result message arrives.
        closeSetWallPaperDialog();
    }

    private void clickwallpaper() {
        // Same sequence as clicklock, but it picks the home-screen path.
        sockOrPaper = 1;
        setPaperDialog = DialogUtil.showLoadingDialog(this, "设置壁纸......");

        //点击进行下载等一系列操作
        downloadImg();      //下载数据
        closeSetWallPaperDialog();
    }

    //关闭设置壁纸的弹窗
    private void closeSetWallPaperDialog() {
        if (null != setWallPaperDialog && setWallPaperDialog.isShowing()) {
            setWallPaperDialog.dismiss();
        }
    }

    /**
     * Downloads the item at mWallPaperPosition, so callers must set that index first; mHandler is
     * handed to the download helper.
     */
    private void downloadImg() {
        //点击进行下载等一系列操作
        VideoCacheUtils.downloadVideo(wallpaperinfoList.get(mWallPaperPosition).getUrl(), mContext, mHandler);   //先下载
    }

    /**
     * Handles the buttons of the TipDialog built in uploadImgAndVideoDialog. The two set buttons
     * repeat clickwallpaper and clicklock for the item at mWallPaperPosition, and cancel only
     * closes the dialog.
     */
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wallpaper:      //设置首页壁纸
                sockOrPaper = 1;
                setPaperDialog = DialogUtil.showLoadingDialog(this, "设置壁纸......");
                //点击进行下载等一系列操作
                downloadImg();      //下载数据
                closeSetWallPaperDialog();
                break;
            case R.id.iv_lock:      //设置锁屏壁纸
                sockOrPaper = 2;
                setPaperDialog = DialogUtil.showLoadingDialog(this, "设置锁屏......");
                //点击进行下载等一系列操作
                downloadImg();      //下载数据
                closeSetWallPaperDialog();
                break;
            case R.id.tv_cancle:     //取消
                closeSetWallPaperDialog();
                break;
        }

    }


    private void uploadImgAndVideoDialog() {
        TipDialog.Builder builder = new TipDialog.Builder(this);
        builder.setType(17);
        builder.setOnClickListener(this::setOnItemClick);
        // Stored so that closeSetWallPaperDialog can dismiss it after a choice.
        setWallPaperDialog = builder.build();
        setWallPaperDialog.show();
    }


    //加载
    private void initDataLists() {
        // Resets statepause, then asks the presenter for page index of collection contentid; the
        // answer comes back through onsuccess or onError.
        statepause = 0;
        ((MyCollectPresenter) mPresenter).loadCollect(this, contentid, userId, index, pageSize);
    }

    //viewholder
    private class WallpaperViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the preview image and the two action buttons of one full-screen item.
         */
        private final View rootView;
        private final ImageView wallpaperImage;
        private final TextView setWallpaperButton;
        private final TextView setLockButton;

        private WallpaperViewHolder(View view) {
            super(view);
            this.rootView = view;
            wallpaperImage = view.findViewById(R.id.iv_show);
            setWallpaperButton = view.findViewById(R.id.tv_user);
            setLockButton = view.findViewById(R.id.tv_project);
        }
    }

    class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final LayoutInflater inflater;
        View itemView;
        List<MyCollectBean.ResultBean.Collectioninfo> wallpaperList = new ArrayList<>();
        /**
         * item点击事件
         */
        private OnItemClickListener itemClickListener;     //接口回调设置item

        /**
         * Keeps the caller's list reference, so getItemCount and binding read it live.
         */
        private WallpaperAdapter(List<MyCollectBean.ResultBean.Collectioninfo> list) {
            inflater = LayoutInflater.from(mContext);
            this.wallpaperList = list;
        }

        @Override
        public int getItemCount() {
            return wallpaperList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Positions outside the list, or an empty list, fall back to LOADVIDEO.
            if (wallpaperList != null && wallpaperList.size() > 0 && wallpaperList.size() > position) {
                if (wallpaperList.get(position).isIsstaticstate()) {     //判断当前是否是静态图片
                    return LOADIMAGE;
                }
            }
            return LOADVIDEO;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            int type = getItemViewType(position);
            //设置宽高
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            if (type == LOADVIDEO || type == LOADIMAGE) {
                LogUtil.logMessage("DetailsActiv-", "onBindViewHolder0");
                WallpaperViewHolder viewHolder = ((WallpaperViewHolder) holder);
                MyCollectBean.ResultBean.Collectioninfo info = wallpaperList.get(position);
                viewHolder.setLockButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {    //设置锁屏的监听
                        // Each click handler captures the bound position; the shared
                        // mWallPaperPosition then tells downloadImg and the setters which item to
                        // use.
                        mWallPaperPosition = position;
                        itemClickType = 1;
                        clicklock();

                    }
                });
                viewHolder.setWallpaperButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {      //设置壁纸的监听
                        mWallPaperPosition = position;
                        itemClickType = 1;
                        clickwallpaper();
                    }
                });
                // Only static items load a picture here; for the home screen, setWallPaper later
                // refuses .mp4 files.
                if (info.isIsstaticstate()) {       //静态壁纸才加载图片
                    viewHolder.wallpaperImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrl(mConetxt, viewHolder.wallpaperImage, info.getUrl());
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemView = inflater.inflate(R.layout.item_wallpaperpreview_layout, parent, false);
            return new WallpaperViewHolder(itemView);
        }


        public void setOnItemClickListener(OnItemClickListener listener){
            this.itemClickListener = listener;
        }
    }


    public interface OnItemClickListener{
    }


    /**
     * Shared by the click handlers, downloadImg and both setters; a new press overwrites it even
     * if an earlier apply is still running.
     */
    private int mWallPaperPosition = 0;
    private int statepause = 0;


    @Override
    public void onError(Object o) {
        // Steps back a failed page and clears isLoading, so the next idle scroll asks for it again.
        if (isLoading)
            index--;
        isLoading = false;
        DialogUtil.dismissDialog(mDialog);
    }



    //========================================= EventBus 事件总线回调
    @Subscribe(threadMode = ThreadMode.MAIN)          //在ui线程执行
    public void onMyDetailEventCallBack(TypedEvent event) {      //拿到后的回调
        // Runs on the main thread; both recognised event types are accepted and cause no action.
        switch (event.getType()) {
            case "onPlayingVideoClick":
                break;
            case "onPlayingVideoStart":
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Returns true while the snapped item still has to move, and false when it is aligned, when no
     * snap view is found, or when the calculation throws.
     */
    private boolean isSnapHelpFling() {          //判断是否停下来
        try {
            View snapHelpView = snapHelper.findSnapView(layoutManager);     //拿到当前激活的itemview
            if (snapHelpView == null) {
                return false;      //未初始化完成
            }
            int[] distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapHelpView);      //返回对齐 传入的targetView 所需要移动的距离(dx , dy)，如果不需要对齐则对应的返回 0.
            if (distances[0] != 0 || distances[1] != 0) {        //滑动的距离
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void setLockWallPaper() {
        try {
            FileInputStream fileInputStream = null;
            WallpaperManager wallpaperManager = null;
            //取出本地壁纸地址，再设置壁纸
            String netUrl = wallpaperinfoList.get(mWallPaperPosition).getUrl();
            // Builds the expected local path of the downloaded file from the item's URL, the same
            // way setWallPaper does.
            String s = DeviceUtil.getPhotoDir() + DeviceUtil.getFileName(netUrl);
            File file = new File(s);        //存储位置
            // The path is the photo dir plus a name derived from the URL. If no such file exists,
            // nothing is applied and a failure message is sent.
            if (file.exists()) {        //文件已经下载
                // The path is saved before applying, so it stays stored even when setStream later
                // fails.
                PrefsStore.setLockScreenFilePath(s);
                fileInputStream = new FileInputStream(file);
                wallpaperManager = WallpaperManager.getInstance(DetailsCollectActivity.this);
                try {
                    // Setting only the lock screen needs the FLAG_LOCK form of setStream from API
                    // 24; below that, the failure message is sent without trying.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setStream(fileInputStream, null, false, WallpaperManager.FLAG_LOCK);
                        mHandler.sendEmptyMessage(HANDLER_TYPE_4);
                    } else {
                        mHandler.sendEmptyMessage(HANDLER_TYPE_6);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(HANDLER_TYPE_6);
                } finally {
                    // The stream is closed however setStream ends, and an error from close is
                    // caught by the outer Throwable handler.
                    fileInputStream.close();
                }
            } else {
                mHandler.sendEmptyMessage(HANDLER_TYPE_6);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //通用设置壁纸
    private void setWallPaper() {
        // Reports the download with operatetype 1 on the calling thread, before the file is
        // applied.
        clickDownload(wallpaperinfoList.get(mWallPaperPosition).getWallpaperid(), 1, 1);
        // Reading and setting the bitmap run on a new thread, and results come back through
        // mHandler so the dialog and toast are handled on the main thread.
        new Thread(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.P)
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                try {      //取出本地壁纸地址，再设置壁纸
                    String netUrl = wallpaperinfoList.get(mWallPaperPosition).getUrl();

                    String s = DeviceUtil.getFileName(netUrl);
                    String s1 = DeviceUtil.getPhotoDir() + s;
                    File file = new File(s1);        //存储位置
                    if (file.exists()) {        //文件已经下载
                        // Video files are not applied as a still wallpaper and report failure
                        // instead.
                        if (!s.endsWith(".mp4")) {              //设置成静态壁纸
                            byte[] bytes = FileUtil.readFileBytes(s1);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            //设置主屏
                            wallpaperManager.setBitmap(DeviceUtil.adjustBitmapToScreen(mConetxt, bitmap));
                            mHandler.sendEmptyMessage(HANDLER_TYPE_3);
                        } else {
                            mHandler.sendEmptyMessage(HANDLER_TYPE_6);
                        }
                    } else {
                        // A missing file reports failure after a 2 ms delay.
                        mHandler.sendEmptyMessageDelayed(HANDLER_TYPE_6, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading or setting ends in the failure message.
                    mHandler.sendEmptyMessage(HANDLER_TYPE_6);
                }
            }
        }).start();

    }

    @Override
    public void onsuccess(Object o) {       //获取我的收藏
        // The loading dialog is closed for every response type.
        DialogUtil.dismissDialog(mDialog);
        if (o.getClass().equals(WallpaperdetailBean.class)) {
            LogUtil.logMessage("DetailsActiv-", "onsuccess0");
            WallpaperdetailBean wallpaperdetailBean = (WallpaperdetailBean) o;
            wallpaperdetailBean.getCode();
        } else if (o.getClass().equals(MyCollectBean.class)) {
            MyCollectBean wallpaperdetailBean = (MyCollectBean) o;
            int code = wallpaperdetailBean.getCode();

            // A code of 1 appends the page's items to the shared list and refreshes the adapter;
            // any other code adds nothing.
            if (code == 1) {
                List<MyCollectBean.ResultBean.Collectioninfo> collectioninfoList = wallpaperdetailBean.getResult().getCollectioninfo();
                wallpaperinfoList.addAll(collectioninfoList);
                mAdapter.notifyDataSetChanged();
            }
            // isLoading is cleared for every collection response, so the next idle scroll near the
            // end can request another page.
            isLoading = false;
        }
    }
}
