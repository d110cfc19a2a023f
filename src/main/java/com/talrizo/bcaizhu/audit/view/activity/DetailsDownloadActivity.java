/*
 * Pages through downloaded wallpapers one full-screen item at a time and applies the picked one. A
 * tap on an item's button stores the item and the target in mWallPaperPosition and sockOrPaper,
 * shows a waiting dialog and passes the url and mHandler to VideoCacheUtils. A DOWNLOAD_DONE
 * message then routes to setWallPaper or setLockWallPaper, which answer with SET_WALLPAPER_DONE,
 * SET_LOCK_DONE or SET_WALLPAPER_FAILED, so the handler closes the dialog and shows a toast. More
 * items come from MyDownloadPresenter when scrolling stops near the end, and onsuccess or onError
 * clears isLoading so the next page can be requested.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.model.bean.DetailsBean;
import com.talrizo.bcaizhu.audit.model.bean.MyDownloadBean;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.FileUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.VideoCacheUtils;
import com.talrizo.bcaizhu.audit.util.WrapContentLinearLayoutManager;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.audit.view.custom.ToastUtils;
import com.talrizo.bcaizhu.core.presenter.MyDownloadPresenter;
import com.talrizo.bcaizhu.core.ui.view.ReportView;
import com.talrizo.bcaizhu.utils.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the user's downloaded wallpapers, opened from MyDownloadAdapter at the
 * tapped position: pages in more items while scrolling and applies an item as the home or
 * lock-screen wallpaper, as DetailsCollectActivity does for the collection.
 */
public class DetailsDownloadActivity extends BaseActivity implements ReportView {
    /**
     * Message codes mHandler switches on: setWallPaper and setLockWallPaper send the three result
     * codes, and DOWNLOAD_DONE starts the wallpaper step.
     */
    private static final int SET_WALLPAPER_DONE = 3;
    private static final int SET_LOCK_DONE = 4;
    private static final int DOWNLOAD_DONE = 5;
    private static final int SET_WALLPAPER_FAILED = 6;

    private RecyclerView mRecyclerView;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Waiting dialog of the latest set request; it is replaced on each tap and closed by each
     * result message.
     */
    private Dialog setPaperDialog;

    /**
     * Last page number requested; it starts at the count of pages the list screen handed over, and
     * onError lowers it again.
     */
    private int index;
    private final int pageSize = 20;
    private int contentid;
    /**
     * True while a page request is out, so a second idle scroll doesn't request the same page
     * twice.
     */
    private boolean isLoading = false;
    /**
     * Replaced by the list the extras carry; the adapter, the scroll check and download all read
     * it, and new pages are appended to it.
     */
    private List<MyDownloadBean.ResultBean.Downloadinfo> wallpaperinfoList = new ArrayList<>();
    /**
     * Item the latest download was started for; downloadedFile reads it when the download
     * finishes.
     */
    private int mWallPaperPosition = 0;
    /**
     * 1 sets the home screen, 2 the lock screen; read when the download is done.
     */
    private int sockOrPaper = 1;

    /**
     * Built on the thread that creates the activity, the main one, so messages sent from the
     * setWallPaper worker are handled where the dialog and toasts can be touched.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SET_WALLPAPER_DONE:
                    DialogUtil.dismissDialog(setPaperDialog);
                    ToastUtils.showShortToast(mContext, "壁纸设置成功");
                    break;
                case SET_LOCK_DONE:
                    DialogUtil.dismissDialog(setPaperDialog);
                    ToastUtils.showShortToast(mContext, "锁屏壁纸设置成功");
                    break;
                case SET_WALLPAPER_FAILED:
                    DialogUtil.dismissDialog(setPaperDialog);
                    ToastUtils.showShortToast(mContext, "壁纸设置失败");
                    break;
                case DOWNLOAD_DONE:
                    // Reads the target stored by the latest download call.
                    if (sockOrPaper == 1) {
                        setWallPaper();
                    } else {
                        setLockWallPaper();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void createPresenter() {
        mPresenter = new MyDownloadPresenter();
    }

    @Override
    protected int getLayoutId() {
        // Reuses the collection screen's layout; its swipe-refresh view is disabled below, leaving
        // paging to the scroll listener.
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.swiprefreshlayout).setEnabled(false);
        findViewById(R.id.inpute_activity_back_img).setOnClickListener(v -> finish());

        Bundle bundle = getIntent().getExtras();
        int position = 0;
        if (bundle != null) {
            // The cast expects a DetailsBean under "data"; without extras the list stays empty and
            // index stays 0.
            wallpaperinfoList = ((DetailsBean) bundle.getSerializable("data")).getmDownloadList();
            contentid = bundle.getInt("contentid");
            position = bundle.getInt("position");
            // pages already held, as the list screen loaded them; a partial page counts as one
            index = (wallpaperinfoList.size() + pageSize - 1) / pageSize;
        }
        // The snap helper and full-height items make each fling land on exactly one wallpaper.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        // The wrapping manager logs an IndexOutOfBoundsException raised during layout instead of
        // crashing.
        layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        WallpaperAdapter adapter = new WallpaperAdapter();
        adapter.setOnItemClickListener(new DetailsDownloadActivityListener(this));
        mRecyclerView.setAdapter(adapter);
        // Opens on the item tapped in the list screen.
        mRecyclerView.scrollToPosition(position);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads only when scrolling has stopped, no request is out, at least one full page
                // is held and the last visible item is within the last three. Example: with 20
                // items and index 1, stopping on position 17 (17 >= 20 - 3) requests page 2 of 20
                // items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && wallpaperinfoList.size() >= pageSize
                        && layoutManager.findLastVisibleItemPosition() >= wallpaperinfoList.size() - 3) {
                    // index is raised before the request so the next page number is sent; onError
                    // lowers it if the request fails.
                    index++;
                    isLoading = true;
                    ((MyDownloadPresenter) mPresenter).loadDownloadList(DetailsDownloadActivity.this, contentid, PrefsStore.getWallpaperLoginLd(), index, pageSize);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
    }

    /**
     * Starts a set request for one item; which is 1 for the home screen and 2 for the lock screen,
     * and the dialog text follows it.
     */
    private void download(int position, int which) {
        mWallPaperPosition = position;
        sockOrPaper = which;
        setPaperDialog = DialogUtil.showLoadingDialog(this, which == 1 ? "设置壁纸......" : "设置锁屏......");
        VideoCacheUtils.downloadVideo(wallpaperinfoList.get(position).getUrl(), mContext, mHandler);
    }

    /**
     * Where the downloaded copy is looked for: the photo directory plus the file name DeviceUtil
     * derives from the url of the item at mWallPaperPosition.
     */
    private File downloadedFile() {
        return new File(DeviceUtil.getPhotoDir() + DeviceUtil.getFileName(wallpaperinfoList.get(mWallPaperPosition).getUrl()));
    }

    /**
     * Decoding and setBitmap run off the UI thread; .mp4 files are not set.
     */
    private void setWallPaper() {
        // The file is resolved on the calling thread before the worker starts.
        final File file = downloadedFile();
        new Thread(() -> {
            try {
                // A missing file, an .mp4 file and any exception all end in the same failure
                // message.
                if (!file.exists()) {
                    mHandler.sendEmptyMessage(SET_WALLPAPER_FAILED);
                } else if (!file.getName().endsWith(".mp4")) {
                    byte[] bytes = FileUtil.readFileBytes(file.getPath());
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    WallpaperManager.getInstance(mContext).setBitmap(DeviceUtil.adjustBitmapToScreen(mContext, bitmap));
                    mHandler.sendEmptyMessage(SET_WALLPAPER_DONE);
                } else {
                    mHandler.sendEmptyMessage(SET_WALLPAPER_FAILED);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(SET_WALLPAPER_FAILED);
            }
        }).start();
    }

    /**
     * Runs on the handler's thread, unlike setWallPaper, and takes .mp4 files too, which
     * LockerActivity plays itself.
     */
    @SuppressLint("MissingPermission")
    private void setLockWallPaper() {
        File file = downloadedFile();
        if (!file.exists()) {
            mHandler.sendEmptyMessage(SET_WALLPAPER_FAILED);
            return;
        }
        // The path is stored before WallpaperManager is called, so LockerActivity shows this file
        // even when the system call below fails or is skipped.
        PrefsStore.setLockScreenFilePath(file.getPath());
        try {
            // setStream with a which-flag exists from API 24 (N); older systems get the failure
            // message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // try-with-resources closes the stream before success is reported; the null crop
                // hint uses the whole image and false turns off backup.
                try (FileInputStream in = new FileInputStream(file)) {
                    WallpaperManager.getInstance(this).setStream(in, null, false, WallpaperManager.FLAG_LOCK);
                }
                mHandler.sendEmptyMessage(SET_LOCK_DONE);
            } else {
                mHandler.sendEmptyMessage(SET_WALLPAPER_FAILED);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(SET_WALLPAPER_FAILED);
        }
    }

    /**
     * A page answer: code 1 appends its items and redraws the whole list, and any answer clears
     * isLoading.
     */
    @Override
    public void onsuccess(Object o) {
        MyDownloadBean bean = (MyDownloadBean) o;
        if (bean.getCode() == 1) {
            wallpaperinfoList.addAll(bean.getResult().getDownloadinfo());
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        isLoading = false;
    }

    @Override
    public void onError(Object o) {
        // Undoes the index raised by the scroll listener only when a request was actually out.
        if (isLoading)
            index--;
        isLoading = false;
    }

    /**
     * Holds one page's picture and its home-screen and lock-screen buttons.
     */
    private class WallpaperViewHolder extends RecyclerView.ViewHolder {
        private final ImageView wallpaperImage;
        private final TextView setWallpaperButton;
        private final TextView setLockButton;

        private WallpaperViewHolder(View view) {
            super(view);
            wallpaperImage = view.findViewById(R.id.iv_show);
            setWallpaperButton = view.findViewById(R.id.tv_user);
            setLockButton = view.findViewById(R.id.tv_project);
        }
    }

    class WallpaperAdapter extends RecyclerView.Adapter<WallpaperViewHolder> {
        private ItemClickListener itemClickListener;

        @Override
        public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WallpaperViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallpaperpreview_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(WallpaperViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Sets each item to the RecyclerView's full height, so one item is one page.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            MyDownloadBean.ResultBean.Downloadinfo info = wallpaperinfoList.get(position);
            // The click handlers capture the bind-time position; this screen only appends to the
            // list, so positions already bound keep pointing at the same item.
            holder.setWallpaperButton.setOnClickListener(v -> download(position, 1));
            holder.setLockButton.setOnClickListener(v -> download(position, 2));
            // Only static pictures have an image loaded; other items get nothing loaded here.
            if (info.isIsstaticstate()) {
                ImageLoader.loadUrl(mContext, holder.wallpaperImage, info.getUrl());
            }
        }

        @Override
        public int getItemCount() {
            return wallpaperinfoList.size();
        }

        public void setOnItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }
    }

    public interface ItemClickListener {
    }
}
