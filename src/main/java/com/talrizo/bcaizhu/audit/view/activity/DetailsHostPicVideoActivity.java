/*
 * Shows a vertical, page-snapping list of wallpaper items passed in through the launching intent.
 * Each page shows a thumbnail for static items and two text buttons that apply the item as the
 * home-screen or lock-screen wallpaper. The adapter holds the same list object that the wallpaper
 * setters index with mWallPaperPosition. A tap records the position and target in fields, shows a
 * loading dialog, then calls a setter. The setters report their outcome by posting codes to
 * mHandler, which dismisses the dialog and shows a toast; a scroll listener advances a page
 * counter near the end of the list.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.model.bean.DetailsBean;
import com.talrizo.bcaizhu.audit.model.bean.MyDownloadBean;
import com.talrizo.bcaizhu.audit.model.bean.VideoBean;
import com.talrizo.bcaizhu.audit.model.bean.WallpaperdetailBean;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.FileUtil;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.StatusBarUtil;
import com.talrizo.bcaizhu.audit.util.WrapContentLinearLayoutManager;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.audit.view.custom.ToastUtils;
import com.talrizo.bcaizhu.core.event.TypedEvent;
import com.talrizo.bcaizhu.core.presenter.MyDownloadPresenter;
import com.talrizo.bcaizhu.audit.base.ResponseListener;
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

public class DetailsHostPicVideoActivity extends BaseActivity implements ResponseListener {

  private static final int LOGINTYPE2 = 102;

  /**
   * The only view type the adapter reports, so onBindViewHolder binds every row as a
   * VideoViewHolder.
   */
  private static final int LOADVIDEO = 100;
  /**
   * External storage root plus a fixed folder name, ending in a separator so a file name can be
   * appended directly.
   */
  public static final String mDownLoadImgPathRoot =
      Environment.getExternalStorageDirectory() + File.separator + "haowangzhi" + File.separator;
  /**
   * Page counter, seeded in initView as list size divided by pageSize (45 items gives 2) and
   * raised by one each time the scroll listener reaches the end.
   */
  private int index = 0;
  public static final int HANDLETIME_1000 = 1000;
  private final int pageSize = 20;
  private final int wallpaperid = 0;
  private int contentid = 0;
  /**
   * Adapter position scrolled to once the list is built; 0 when the extra is absent.
   */
  private int homeposition = 0;
  public static final int HANDLER_TYPE_0 = 0x0;
  public static final int HANDLER_TYPE_1 = 0x1;
  public static final int HANDLER_TYPE_2 = 0x2;
  public static final int HANDLER_TYPE_3 = 0x3;//设置墙纸成功
  public static final int HANDLER_TYPE_4 = 0x4;//设置锁屏成功
  public static final int HANDLER_TYPE_5 = 0x5;
  public static final int HANDLER_TYPE_6 = 0x6;
  public static final int HANDLER_TYPE_7 = 0x7;
  private List<VideoBean> wallpaperinfoList = new ArrayList<>();
  private Dialog mDialog;
  private LinearLayoutManager layoutManager;
  private PagerSnapHelper snapHelper;
  /**
   * Both click handlers set this to 1, and the HANDLER_TYPE_5 case acts only when it is 1.
   */
  private int itemClickType = 1;
  private VideoAdapter mAdapter;
  private int sockOrPaper = 1;//1是墙纸，2是锁屏
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipRefreshLayout;
  private String ld;

  @BindView(R.id.rv_main_list)
  RecyclerView mRecyclerView;
  @BindView(R.id.inpute_activity_back_img)
  ImageView inpute_activity_back_img;
  /**
   * Loading dialog shown by clicklock and clickwallpaper and dismissed by the handler on codes 3,
   * 4 and 6.
   */
  private Dialog setPaperDialog;

  /**
   * Set to this activity in initView; it is cast to Activity when setWallPaper reads display
   * metrics.
   */
  private Context mConetxt;

  private final int isFirstPlay = 1;

  /**
   * Built with no explicit looper while the activity is constructed, so messages posted from the
   * wallpaper thread are handled on that thread, the main thread.
   */
  private final Handler mHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        case HANDLER_TYPE_3:
          DialogUtil.dismissDialog(setPaperDialog);
          ToastUtils.showShortToast(mContext, "壁纸设置成功");
          break;
        case HANDLER_TYPE_4:
          DialogUtil.dismissDialog(setPaperDialog);
          ToastUtils.showShortToast(mContext, "锁屏壁纸设置成功");
          break;
        case HANDLER_TYPE_6:
          DialogUtil.dismissDialog(setPaperDialog);
          ToastUtils.showShortToast(mContext, "壁纸设置失败");
          break;
        // Re-runs the setter chosen by the last click, using sockOrPaper to pick home screen or
        // lock screen.
        case HANDLER_TYPE_5:
          if (itemClickType == 1) {
            if (sockOrPaper == 1) {
              setWallPaper();
            } else if (sockOrPaper == 2) {
              setLockWallPaper();
            }
          }
          break;

        default:
          break;
      }
      // Returning false lets the Handler's own handleMessage run too, which does nothing for a
      // plain Handler.
      return false;
    }
  });

  @Override
  protected void createPresenter() {
    mPresenter = new MyDownloadPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_host_main_video;
  }

  @Override
  protected void initView() {
    // Binding must come first, because the lines below read inpute_activity_back_img and
    // mRecyclerView.
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    DeviceUtil.setStatusBarTheme(this, true);
    mConetxt = this;

    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) inpute_activity_back_img.getLayoutParams();
    // On API 23 and above the back button is pushed below the status bar, e.g. a 63 px status bar
    // plus dpToPx(12).
    if (android.os.Build.VERSION.SDK_INT >= 23) {
      params.topMargin = StatusBarUtil.getStatusBarHeight(mContext) + DeviceUtil.dpToPx(12);

    } else {
      params.topMargin = DeviceUtil.dpToPx(12);
    }

    Intent intent = getIntent();
    if (intent != null) {
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        DetailsBean bean = new DetailsBean();
        // The list comes from the DetailsBean stored under "data"; getInt returns 0 for a missing
        // "contentid" or "position".
        bean = (DetailsBean) bundle.getSerializable("data");
        wallpaperinfoList = bean.gethostVideoList();
        contentid = bundle.getInt("contentid");
        homeposition = bundle.getInt("position");
        index = wallpaperinfoList.size() / pageSize;
        LogUtil.logMessage("DetailsActivi-",
            wallpaperinfoList.size() + "-contentid:" + contentid + "-pos:" + homeposition);
      }
    }
    ld = PrefsStore.getWallpaperLoginLd();
    // Makes each fling settle on exactly one item, which, with the full-height rows set in
    // onBindViewHolder, gives one item per screen.
    this.snapHelper = new PagerSnapHelper();
    this.snapHelper.attachToRecyclerView(this.mRecyclerView);
    mAdapter = new VideoAdapter(wallpaperinfoList);
    layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(mAdapter);
    // Runs after the adapter is set so the saved position exists in the list.
    mRecyclerView.scrollToPosition(homeposition);

    mSwipRefreshLayout.setEnabled(false);
    // Must follow the adapter's creation, since addListener sets a click listener on mAdapter.
    addListener();
  }

  @Override
  protected void initDatas() {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }

  private class VideoViewHolder extends RecyclerView.ViewHolder {

    private final View rootView;
    private final ImageView thumbImage;
    private final TextView wallpaperText;
    private final TextView lockText;

    private VideoViewHolder(View itemView) {
      super(itemView);
      this.rootView = itemView;
      this.thumbImage = itemView.findViewById(R.id.iv_thumb_host_main_image);
      this.wallpaperText = itemView.findViewById(R.id.host_baidu_main_wallpaper_text);
      this.lockText = itemView.findViewById(R.id.host_baidu_main_lock_text);
    }
  }

  // Implementation of the video adapter.
  class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<VideoBean> videos;
    View itemView;
    private final LayoutInflater inflater;
    private ItemClickListener clickListener;

    private VideoAdapter(List<VideoBean> videos) {
      this.videos = new ArrayList<>();
      // The new list is replaced at once, so the adapter reads the caller's list itself.
      this.videos = videos;
      this.inflater = LayoutInflater.from(DetailsHostPicVideoActivity.this.mContext);
    }

    public void setClickListener(ItemClickListener listener) {
      this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
      return this.videos.size();
    }

    @Override
    public int getItemViewType(int position) {

      return LOADVIDEO;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      int itemViewType = getItemViewType(position);
      // Forces every row to the RecyclerView's full height so the snap helper pages one item at a
      // time.
      holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

      if (itemViewType == LOADVIDEO) {
        LogUtil.logMessage("DetailsActiv-", "onBindViewHolder0");
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        VideoBean video = videos.get(position);
        (viewHolder.lockText).setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            mWallPaperPosition = position;
            itemClickType = 1;
            clicklock();
          }
        });
        (viewHolder.wallpaperText).setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
            mWallPaperPosition = position;
            itemClickType = 1;
            clickwallpaper();
          }
        });
        // Only static items load and show the thumbnail from their URL; other items hide the image
        // view.
        if (video.isIsstaticstate()) {
          (viewHolder.thumbImage).setVisibility(View.VISIBLE);
          ImageLoader.loadUrl(mConetxt, (viewHolder.thumbImage), video.getUrl());
        } else {
          (viewHolder.thumbImage).setVisibility(View.GONE);
        }

      }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      this.itemView = this.inflater.inflate(R.layout.item_host_video_main, parent, false);
      return new VideoViewHolder(this.itemView);
    }


  }


  private void initDataLists() {

  }

  /**
   * Runs setLockWallPaper on the calling thread, after setting sockOrPaper to 2 and showing the
   * loading dialog.
   */
  private void clicklock() {
    sockOrPaper = 2;
    setPaperDialog = DialogUtil.showLoadingDialog(this, "设置锁屏......");
    setLockWallPaper();
  }

  /**
   * Position of the last tapped item; both setters read their file path from wallpaperinfoList at
   * this index.
   */
  private int mWallPaperPosition = 0;

  /**
   * Unlike clicklock, the setter called here does its work on a new thread.
   */
  private void clickwallpaper() {
    sockOrPaper = 1;
    setPaperDialog = DialogUtil.showLoadingDialog(this, "设置壁纸......");
    setWallPaper();
  }

  /**
   * snaphelp yes-true
   */
  private boolean isSnapHelpFling() {
    // Reports whether the snapped view is still off its resting place: a distance of {0, 120}
    // returns true, {0, 0} or no snap view returns false, and any exception also yields false.
    try {
      View snapView = snapHelper.findSnapView(layoutManager);
      if (snapView == null) return false;
      int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
      return snapDistance[0] != 0 || snapDistance[1] != 0;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return false;
  }

  /**
   * 缩放图片
   */
  public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
    // Scales each axis separately, so the aspect ratio is not kept: 1080x1920 to 1080x2040 uses
    // factors 1.0 and 1.0625, with filtering on.
    int height = origin.getHeight();
    int width = origin.getWidth();
    float scaleWidth = ((float) newWidth) / width;
    float scaleHeight = ((float) newHeight) / height;
    Matrix matrix = new Matrix();
    matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
    return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
  }

  /**
   * 设置锁屏壁纸
   */
  private void setLockWallPaper() {

    // The outer catch of Throwable absorbs errors from opening or closing the stream, in which
    // case no result code is posted.
    try {
      // The item's URL is used as a local file path. If no such file exists, a failure is reported.
      String downloadpath = wallpaperinfoList.get(mWallPaperPosition).getUrl();
      File file = new File(downloadpath);
      if (file != null && file.exists()) {
        //保存锁屏路径
        PrefsStore.setLockScreenFilePath(downloadpath);
        FileInputStream fileInputStream = new FileInputStream(file);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        try {
          // The setStream overload with FLAG_LOCK needs API 24; below that no stream is applied.
          if (Build.VERSION.SDK_INT >= 24) {
            wallpaperManager.setStream(fileInputStream, null, false,
                WallpaperManager.FLAG_LOCK);
          }
          // The success message is queued only after the stream has been applied without error.
          if (mHandler != null) {
            mHandler.sendEmptyMessage(HANDLER_TYPE_4);
          }
        } catch (IOException ex) {
          ex.printStackTrace();
          mHandler.sendEmptyMessage(HANDLER_TYPE_6);
        } finally {
          // Closes the stream whether setStream returned or threw.
          fileInputStream.close();
        }
      } else {
        // A missing file is reported as failure through code 6.
        mHandler.sendEmptyMessage(HANDLER_TYPE_6);
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  /**
   * 设置壁纸
   */
  private void setWallPaper() {
    // Decoding and setBitmap run on a new thread; results reach the UI only through mHandler
    // messages.
    new Thread(new Runnable() {
      @SuppressLint("MissingPermission")
      @RequiresApi(api = Build.VERSION_CODES.P)
      @Override
      public void run() {
        WallpaperManager wpManager = WallpaperManager.getInstance(mContext);
        try {
          String downloadpath = wallpaperinfoList.get(mWallPaperPosition).getUrl();
          File file = new File(downloadpath);
          if (file != null && file.exists()) {
            // Paths ending in ".mp4" are not decoded and are reported as failure.
            if (!downloadpath.endsWith(".mp4")) {
              byte[] mByteArray = FileUtil.readFileBytes(downloadpath);
              Bitmap scaledBitmap1 = BitmapFactory.decodeByteArray(mByteArray, 0, mByteArray.length);
              // Target size is the display width by the display height plus the navigation bar
              // height, e.g. 1080x2160 with a 126 px bar gives 1080x2286.
              scaledBitmap1 = scaleBitmap(scaledBitmap1,
                  DeviceUtil.getDisplayMetrics2((Activity) mConetxt).widthPixels,
                  DeviceUtil.getDisplayMetrics2((Activity) mConetxt).heightPixels +
                      DeviceUtil.getNavigationBarHeight(mConetxt));

              wpManager.setBitmap(scaledBitmap1);///调整屏幕的分辨率宽度

              mHandler.sendEmptyMessage(HANDLER_TYPE_3);
            } else {
              mHandler.sendEmptyMessage(HANDLER_TYPE_6);
            }
          } else {
            // A missing file reports failure after a 2 ms delay.
            mHandler.sendEmptyMessageDelayed(HANDLER_TYPE_6, 2);
          }
        } catch (IOException e) {
          e.printStackTrace();
          mHandler.sendEmptyMessage(HANDLER_TYPE_6);
        }
      }
    }).start();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in initView so events stop reaching a destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  @OnClick({ R.id.inpute_activity_back_img })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.inpute_activity_back_img:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Guards the end-of-list trigger; the scroll listener sets it and only onError clears it.
   */
  private boolean isLoading = false;

  /**
   * 事件点
   */
  private void addListener() {
    this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // When scrolling stops, a pending snap is skipped, then the trigger fires once the offset
        // reaches range minus three extents: range 10000 and extent 2000 give a threshold of 4000.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          try {
            if (isSnapHelpFling()) return;
            int currHeight = recyclerView.computeVerticalScrollOffset();
            int offsetHeight = (recyclerView.computeVerticalScrollRange()
                - recyclerView.computeVerticalScrollExtent() * 3);
            if (currHeight >= offsetHeight && (isLoading == false)) {
              index += 1;
              isLoading = true;
              initDataLists();
            }
          } catch (Exception ex) {
            MobclickAgent.reportError(mContext, ex);
            ex.printStackTrace();
          }
        }
      }

      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      }
    });
    // Hands the adapter the shared INSTANCE; ItemClickListener declares no methods.
    this.mAdapter.setClickListener(DetailsHostPicVideoActivityListener.INSTANCE);
  }

  @Override
  public void onsuccess(Object data) {
    DialogUtil.dismissDialog(mDialog);
    // Matches the exact runtime class, so a subclass of either bean takes neither branch.
    if (data.getClass().equals(WallpaperdetailBean.class)) {
      LogUtil.logMessage("DetailsActiv-", "onsuccess0");
      WallpaperdetailBean entity = (WallpaperdetailBean) data;
      entity.getCode();
    } else if (data.getClass().equals(MyDownloadBean.class)) {
    }
  }

  @Override
  public void onError(Object error) {
    // Clearing the flag lets the next scroll to the end run the trigger again.
    isLoading = false;
    DialogUtil.dismissDialog(mDialog);
  }

  public interface ItemClickListener {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMyDetailEventCallBack(TypedEvent event) {
    switch (event.getType()) {
      case "onPlayingVideoClick":
        break;
      case "onPlayingVideoStart":
        break;
      default:
        break;
    }
  }
}
