/*
 * Lets the user pick one image from the device media store and upload it with a signed multipart
 * request. When filetype is 0, initView starts a background scan that posts the items it finds to
 * mHandler. The handler appends them to the shared mVideoList and enables the confirm button. The
 * grid adapter reads that same list and tracks a single selected item through preClickPos. The
 * confirm button's tag string, "true" or "false", decides whether a click uploads. uploadVideo
 * drives the progress bar and closes the activity a moment after success.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.api.ApiUrls;
import com.talrizo.bcaizhu.audit.api.HttpRequests;
import com.talrizo.bcaizhu.audit.api.ProgressRequestBody;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.base.ResponseListener;
import com.talrizo.bcaizhu.audit.model.bean.VideoBean;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.Md5Utils;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.cache.BitmapCache;
import com.talrizo.bcaizhu.audit.util.loader.ImageLoader;
import com.talrizo.bcaizhu.audit.util.loader.VideoThumbnailFetcher;
import com.talrizo.bcaizhu.audit.util.viewutil.SpacesItemDecoration;
import com.talrizo.bcaizhu.audit.util.viewutil.UploadVideoProgressView;
import com.talrizo.bcaizhu.audit.view.custom.ToastUtils;
import com.talrizo.bcaizhu.core.listener.ProgressListener;
import com.talrizo.bcaizhu.core.presenter.PlaceholderPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传视频/图片
 */
public class UploadVideoActivity extends BaseActivity implements ResponseListener {
    private static final String TAG = UploadVideoActivity.class.getSimpleName();
    @BindView(R.id.title_tv)
    TextView headerText;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_upload_video_ok)
    TextView activityUploadVideoOk;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.mProgressBar)
    UploadVideoProgressView mProgressBar;
    @BindView(R.id.progress_tv)
    TextView progressTv;

    private VideoRecyclerAdapter mAdapter;
    /**
     * Set in initView before initViews builds the adapter; onCreateViewHolder inflates rows
     * through it, and the toasts use it.
     */
    private Context mContext;

    /**
     * Filled on the UI thread with the items found by the scan in getPicList, and read by the
     * adapter. The adapter holds this same list instance, so items appear once
     * notifyDataSetChanged runs.
     */
    private final ArrayList<VideoBean> mVideoList = new ArrayList<>();
    /**
     * The scan thread posts one of these two codes; handleMessage acts only on SCAN_OK, so after
     * an empty scan the list stays empty and the confirm button stays off.
     */
    private final static int SCAN_OK = 100;
    private final static int SCAN_NO_VIDEO = 101;

    /**
     * 查询媒体库handler
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SCAN_OK:
                    // obj is the list built by getPicList; addAll appends, so a second scan result
                    // would add its items after the first ones.
                    mVideoList.addAll((ArrayList<VideoBean>) msg.obj);
                    setUploadViewState(true);
                    // The scan result is queued on the main thread and handled only after initView
                    // returns, and by then initViews has set mAdapter, so the else branch is the
                    // usual path.
                    if (mAdapter == null) {
                        mAdapter = new VideoRecyclerAdapter(mVideoList);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    /**
     * Replaced in initView by the "filetype" extra, which defaults to 0. Value 0 selects image
     * mode: a scan, hidden durations and loading through the utils ImageLoader. It is also sent as
     * the "filetype" form field.
     */
    private int filetype = 1;
    /**
     * Index of the selected row; starts at 0 to match getPicList, which marks item 0 as clicked.
     */
    private int preClickPos = 0;

    /**
     * 初始化视图
     */
    private void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new VideoRecyclerAdapter(mVideoList);
        mRecyclerView.setAdapter(mAdapter);
        // Each side gets 3dp, converted to pixels, under the key names that SpacesItemDecoration
        // is given.
        HashMap<String, Integer> space = new HashMap<>();
        space.put("top_space", DeviceUtil.dpToPx(3));
        space.put("bottom_space", DeviceUtil.dpToPx(3));
        space.put("left_space", DeviceUtil.dpToPx(3));
        space.put("right_space", DeviceUtil.dpToPx(3));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(3, space, false));
        // The button starts disabled until a non-empty scan result arrives.
        setUploadViewState(false);
    }

    /**
     * The tag string, not the background, is what onViewClicked checks before uploading, so both
     * must change together.
     */
    private void setUploadViewState(boolean flag) {
        if (flag) {
            activityUploadVideoOk.setBackgroundResource(R.mipmap.btn_comm_1_bg);
            activityUploadVideoOk.setTag("true");
        } else {
            activityUploadVideoOk.setBackgroundResource(R.mipmap.btn_comm_3_bg);
            activityUploadVideoOk.setTag("false");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_video;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PlaceholderPresenter();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, which also enters image mode.
            filetype = intent.getIntExtra("filetype", 0);
        }
        // Only filetype 0 starts a scan; for any other value the list stays empty and the button
        // stays disabled.
        if(filetype == 0) {
            headerText.setText("选择图片");
            getPicList();
        }
        initViews();
    }

    //所有查询媒体信息放进子线程处理
    private void getPicList() {
        // The query runs off the UI thread. Results go to mHandler instead of straight into
        // mVideoList, because the adapter reads that list on the UI thread.
        new Thread(() -> {
            ArrayList<VideoBean> found = new ArrayList<>();
            Cursor mCursor = null;
            try {
                // A null projection returns all columns; the rows are sorted newest first by
                // DATE_ADDED.
                mCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");
                // Returning here posts no message, and the finally block's null check lets it
                // complete without error.
                if (mCursor == null) {
                    return;
                }
                while (mCursor.moveToNext()) {
                    //遍历图片
                    String name = mCursor.getString(
                            mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE));
                    String path = mCursor.getString(
                            mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    long size = mCursor.getLong(
                            mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                    VideoBean video = new VideoBean();
                    video.setName(name);
                    video.setSize(size);
                    video.setUrl(path);
                    // Images get duration 0, so they always pass the 60-second check in
                    // onViewClicked.
                    video.setDuration(0);
                    found.add(video);
                }

            } finally {
                if (mCursor != null) {
                    mCursor.close();
                }
            }
            // Item 0 is preselected to match the initial preClickPos of 0.
            if (found.size() > 0) {
                found.get(0).setClicked(true);
                mHandler.obtainMessage(SCAN_OK, found).sendToTarget();
            } else {
                mHandler.sendEmptyMessage(SCAN_NO_VIDEO);
            }
        }).start();
    }

    @OnClick({R.id.title_back_iv, R.id.activity_upload_video_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv://关闭
                finish();
                break;
            case R.id.activity_upload_video_ok://完成上传视频
                try {
                    String savastate = (String) activityUploadVideoOk.getTag();
                    if ("true".equals(savastate)) {
                        // The tag reads "true" only after a non-empty scan, so preClickPos indexes
                        // an existing item.
                        VideoBean video = mVideoList.get(preClickPos);
                        // 60*1000 is 60000 ms. For example, an item of 61000 ms shows a toast and
                        // is not uploaded.
                        if(video.getDuration() >= 60*1000){
                            ToastUtils.showToast(mContext,"请上传小于60秒的视频", Toast.LENGTH_LONG);
                            return;
                        }
                        progressLayout.setVisibility(View.VISIBLE);
                        // The button is disabled while the upload runs, so a second click does
                        // nothing until success or failure resets it.
                        setUploadViewState(false);
                        uploadVideo(video.getUrl());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }


    class VideoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final ArrayList<VideoBean> videoList;
        /**
         * Fetches video thumbnails for imageLoader, which is used only when filetype is not 0.
         */
        private final VideoThumbnailFetcher imageCache = new VideoThumbnailFetcher();
        public ImageLoader imageLoader;

        public VideoRecyclerAdapter(ArrayList<VideoBean> videoList) {
            imageLoader = new ImageLoader();
            imageLoader.setFetcher(imageCache);
            this.videoList = videoList;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).
                    inflate(R.layout.item_video_recycler, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                     @SuppressLint("RecyclerView") final int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            //设置点击监听
            holder.itemView.setOnClickListener(view -> selectItem(position, view));
            VideoBean video = videoList.get(position);

            // The duration is passed as a string of milliseconds, and a result of "00:00" is shown
            // as "00:01".
            String time = DeviceUtil.formatDuration(String.valueOf(video.getDuration()), false);
            if("00:00".equals(time)){
                time = "00:01";
            }
            holder.tvTime.setText(time);
            if(filetype == 0){
                holder.tvTime.setVisibility(View.GONE);
                com.talrizo.bcaizhu.utils.ImageLoader.loadUrl(mContext, holder.ivIcon, video.getUrl());
            } else {
                holder.tvTime.setVisibility(View.VISIBLE);
                imageLoader.display(video.getUrl(), holder.ivIcon);
            }
            System.gc();
            // The selection icon comes only from the item's clicked flag, which selectItem
            // maintains.
            if (video.isClicked()) {
                holder.itemSelect.setBackgroundResource(R.mipmap.icon_video_select);
            } else {
                holder.itemSelect.setBackgroundResource(R.mipmap.icon_video_unselect);
            }
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_layout)
            RelativeLayout item_layout;
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.item_select)
            ImageView itemSelect;
            @BindView(R.id.tv_time)
            TextView tvTime;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * 视频选择
         */
        private void selectItem(int position, View v) {
            // The old item is cleared before the new one is set. If the user taps the selected row
            // itself, it ends selected: false, then true.
            videoList.get(preClickPos).setClicked(false);
            videoList.get(position).setClicked(true);
            notifyItemChanged(preClickPos);
            notifyItemChanged(position);
            // Updated last, so the next call clears the item selected now.
            preClickPos = position;
        }
    }

    @Override
    protected void onDestroy() {
        if(mHandler != null) {
            // Drops pending messages before teardown, including the delayed close after an upload
            // and a scan result that has not arrived yet.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        if (mAdapter != null) {
            // The adapter owns imageLoader, so caches are cleared only when an adapter was
            // created.
            mAdapter.imageLoader.clearCache();
            BitmapCache.clear();
        }
    }

    private void uploadVideo(String filePath) {
        try {
            String postUrl = ApiUrls.uploadFileUrl;
            HashMap<String, RequestBody> paramQueue = new HashMap<>();
            String loginLd = PrefsStore.getWallpaperLoginLd();
            long timesapn = System.currentTimeMillis();
            // The signature is the MD5 of ld, timestamp and sign key joined by "|". For ld "u1"
            // and time 12345, the hashed text is "u1|12345|" followed by the key string.
            String md5 = Md5Utils.md5(String.format("%s|%s|%s", loginLd, timesapn, "YOUR_SIGN_KEY"));
            MediaType textType = MediaType.parse("text/plain");
            paramQueue.put("filetype", RequestBody.create(textType, String.valueOf(filetype)));
            paramQueue.put("ld", RequestBody.create(textType, loginLd));
            // The same timesapn value is both signed and sent, so the server can repeat the hash.
            paramQueue.put("timespan", RequestBody.create(textType, String.valueOf(timesapn)));
            paramQueue.put("SIGN", RequestBody.create(textType, md5));
            final File file = new File(filePath);
            // Each progress callback sets the bar and a percent label built from the
            // progress_percent_format string.
            ProgressRequestBody requestBody = new ProgressRequestBody(file,
                    "application/octet-stream", new ProgressListener() {
                @Override
                public void onProgressUpdate(int progress) {
                    mProgressBar.setProgress(progress);
                    progressTv.setText(String.format(getResources().
                            getString(R.string.progress_percent_format), progress));
                }
            });
            // The file goes in the part "uploadfile" under its own file name, next to the four
            // text parts.
            HttpRequests.uploadMultipart(postUrl, paramQueue,
                    MultipartBody.Part.createFormData("uploadfile", file.getName(), requestBody),
                    responses -> {
                        mProgressBar.setProgress(100);
                        progressTv.setText(String.format(getResources().getString(R.string.progress_percent_format), 100));
                        // The 100 ms delay lets the 100% state show before the activity closes;
                        // onDestroy cancels the delayed close if the activity is destroyed first.
                        mHandler.postDelayed(() -> {
                            progressLayout.setVisibility(View.GONE);
                            Toast.makeText(mContext, "上传成功，请等待审核", Toast.LENGTH_LONG).show();
                            setUploadViewState(true);
                            finish();
                        }, 100);

                    }, error -> {
                        // On failure the progress overlay is hidden and the button is re-enabled,
                        // so the user can try again.
                        progressLayout.setVisibility(View.GONE);
                        Toast.makeText(mContext, "上传失败，请重试", Toast.LENGTH_LONG).show();
                        setUploadViewState(true);
                    });
        }catch (Exception e){
            // An exception while building the request re-enables the button; the progress overlay
            // shown by onViewClicked stays visible.
            setUploadViewState(true);
            e.printStackTrace();
        }
    }


    @Override
    public void onError(Object o) {

    }

    @Override
    public void onsuccess(Object o) {
    }
}
