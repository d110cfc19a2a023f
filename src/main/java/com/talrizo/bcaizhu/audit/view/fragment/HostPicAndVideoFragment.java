/*
 * Shows the device's shared-storage pictures or videos in a three-column grid and opens a detail
 * screen when a cell is tapped. sendDataTo picks the mode before onActivityCreated runs;
 * onActivityCreated sets up the grid with an empty adapter and starts a background MediaStore
 * scan. The scan thread posts its result to mHandler. On the handler's thread, the result either
 * refills mVideoList, the list the adapter holds, or shows the empty view. The view fields are
 * bound by ButterKnife in onCreateView and cleared in onDestroyView, and the handler checks for
 * that before it touches them.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseFragment;
import com.talrizo.bcaizhu.audit.model.bean.DetailsBean;
import com.talrizo.bcaizhu.audit.model.bean.VideoBean;
import com.talrizo.bcaizhu.audit.util.ActivityUtil;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.viewutil.SpacesItemDecoration;
import com.talrizo.bcaizhu.audit.view.activity.DetailsHostPicVideoActivity;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.core.event.CodeEvent;
import com.talrizo.bcaizhu.core.presenter.MyDownloadPresenter;
import com.talrizo.bcaizhu.core.ui.view.ShareView;
import com.talrizo.bcaizhu.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HostPicAndVideoFragment extends BaseFragment implements ShareView {

    @BindView(R.id.layout_empty_tx)
    TextView layout_empty_tx;
    @BindView(R.id.layout_empty_ll)
    LinearLayout layout_empty_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;
    private VideoRecyclerAdapter mAdapter;
    private Dialog mDialog;

    private final List<Integer> selectedList = new ArrayList<>();

    /**
     * Mode switch: 1, the default, scans pictures and any other value scans videos; it also picks
     * the empty-state text.
     */
    private int isstatic = 1;
    private String ld;

    private final Boolean flag = true;
    /**
     * This is the same list instance the adapter holds as its data, so the handler updates it in
     * place rather than giving the adapter a new list.
     */
    private final ArrayList<VideoBean> mVideoList = new ArrayList<>();
    private static final int SCAN_OK = 100;
    private static final int SCAN_NO_VIDEO = 101;
    /**
     * Handler() binds to the looper of the thread that constructs the fragment; the scan threads
     * post through it so that view updates run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroyView the unbinder has nulled the bound views, so a scan that finishes
            // late is dropped here.
            if (layout_empty_ll == null) {
                return;
            }
            switch (msg.what) {
                case SCAN_OK:
                    // INVISIBLE hides the empty view but keeps its layout space.
                    layout_empty_ll.setVisibility(View.INVISIBLE);
                    mVideoList.clear();
                    mVideoList.addAll((List<VideoBean>) msg.obj);
                    // onActivityCreated sets an adapter before it starts a scan, so the normal
                    // path takes the notify branch; the adapter sees the new rows because it
                    // shares mVideoList.
                    if (mAdapter == null) {
                        mAdapter = new VideoRecyclerAdapter(mVideoList, mContext);
                        recyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case SCAN_NO_VIDEO:
                    layout_empty_ll.setVisibility(View.VISIBLE);
                    // The empty-state text names pictures in picture mode and videos otherwise.
                    if (isstatic == 1) {
                        layout_empty_tx.setText("还没有图片哦~");
                    } else {
                        layout_empty_tx.setText("还没有视频哦~");
                    }
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_list;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyDownloadPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        getArguments();
        ld = PrefsStore.getWallpaperLoginLd();
        // The span count of 3 matches the column count passed to SpacesItemDecoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        mVideoList.clear();
        mAdapter = new VideoRecyclerAdapter(mVideoList, mContext);
        recyclerView.setAdapter(mAdapter);
        // All four spacing keys read by SpacesItemDecoration get the same 3dp value.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_space", DeviceUtil.dpToPx(3));
        map.put("bottom_space", DeviceUtil.dpToPx(3));
        map.put("left_space", DeviceUtil.dpToPx(3));
        map.put("right_space", DeviceUtil.dpToPx(3));
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, map, false));
        // The scan is chosen from isstatic as it stands at this point, so sendDataTo has to be
        // called earlier to take effect.
        if (isstatic == 1) {
            getPicList();
        } else {
            getVideoList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding is done on the view returned by the base class, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound views, which the handler's null check relies on; it then stops the
        // EventBus delivery that was registered in onActivityCreated.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onsuccess(Object object) {
        DialogUtil.dismissDialog(mDialog);
    }

    @Override
    public void onError(Object object) {
        DialogUtil.dismissDialog(mDialog);
    }

    /**
     * Sets the mode read in onActivityCreated: 1 selects pictures and anything else selects
     * videos.
     */
    public void sendDataTo(int i) {
        isstatic = i;
    }

    /**
     * Grid adapter over the scanned items; every cell uses item_hostlocalvideo, and a tap opens
     * the detail activity at that cell's position.
     */
    class VideoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<VideoBean> videos;
        private final Context context;
        public com.talrizo.bcaizhu.audit.util.loader.ImageLoader requestManager;
        /**
         * This fetcher is set on requestManager in the constructor, so video cells get their
         * thumbnail through it rather than through the plain URL loader.
         */
        private final com.talrizo.bcaizhu.audit.util.loader.VideoThumbnailFetcher imageOptions = new com.talrizo.bcaizhu.audit.util.loader.VideoThumbnailFetcher();

        public VideoRecyclerAdapter(ArrayList<VideoBean> list, Context context) {
            requestManager = new com.talrizo.bcaizhu.audit.util.loader.ImageLoader();
            requestManager.setFetcher(imageOptions);
            this.videos = list;
            this.context = context;
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            // The position is captured when the cell is bound, and that index is what openDetail
            // receives for this cell.
            holder.itemView.setOnClickListener(view -> openDetail(i, view));
            VideoBean video = videos.get(i);
            // Pictures load by path through the shared ImageLoader with is_static_img hidden;
            // videos show is_static_img and go through requestManager, which uses the
            // VideoThumbnailFetcher.
            if (video.isIsstaticstate()) {
                holder.is_static_img.setVisibility(View.GONE);
                ImageLoader.loadUrl(HostPicAndVideoFragment.this.mContext, holder.ivIcon, video.getUrl());
            } else {
                holder.is_static_img.setVisibility(View.VISIBLE);
                requestManager.display(video.getUrl(), holder.ivIcon);
            }
            System.gc();
        }

        /**
         * Sends the whole list, not just the tapped item, wrapped in a serializable DetailsBean,
         * with contentid fixed at 0 and the tapped index as position; tapping the third cell sends
         * position 2.
         */
        private void openDetail(int i, View view) {
            Intent intent = new Intent(this.context, DetailsHostPicVideoActivity.class);
            DetailsBean data = new DetailsBean();
            data.sethostVideoList(this.videos);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            bundle.putInt("contentid", 0);
            bundle.putInt("position", i);
            intent.putExtras(bundle);
            ActivityUtil.startActivity(this.context, intent);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(HostPicAndVideoFragment.this.mContext).inflate(R.layout.item_hostlocalvideo, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return this.videos.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.is_static_img)
            ImageView is_static_img;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills ivIcon and is_static_img from the cell layout through the ViewHolder
                // binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * 获取图片
     */
    private void getPicList() {
        // Runs the MediaStore query off the UI thread, and every outcome goes back through
        // mHandler.
        new Thread(() -> {
            ArrayList<VideoBean> scanned = new ArrayList<>();
            Cursor cursor = null;
            try {
                ContentResolver cr = mContext.getContentResolver();
                // Reads all columns of shared-storage images, newest first by DATE_ADDED, so index
                // 0 is the most recently added picture.
                cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor == null) {
                    // A null cursor ends the thread without posting any message, so the grid keeps
                    // whatever it already showed.
                    return;
                }
                while (cursor.moveToNext()) {
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE));
                    String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                    VideoBean info = new VideoBean();
                    info.setName(title);
                    info.setSize(size);
                    info.setUrl(url);
                    // Pictures have no duration, so 0 is stored and the item is marked static,
                    // which onBindViewHolder uses to pick the loader.
                    info.setDuration(0);
                    info.setIsstaticstate(true);
                    scanned.add(info);
                }
            } finally {
                // The cursor is closed in finally, so it is released even when
                // getColumnIndexOrThrow throws on a missing column.
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (scanned.size() > 0) {
                // The newest item is flagged as clicked before posting; for example, with 5 images
                // the list of 5 is sent with SCAN_OK and only element 0 is flagged. An empty scan
                // sends SCAN_NO_VIDEO instead.
                scanned.get(0).setClicked(true);
                mHandler.obtainMessage(SCAN_OK, scanned).sendToTarget();
            } else {
                mHandler.sendEmptyMessage(SCAN_NO_VIDEO);
            }
        }).start();
    }

    /**
     * 获取视频
     */
    private void getVideoList() {
        // Follows the same flow as getPicList but over the video table, also reading DURATION and
        // marking each item non-static.
        new Thread(() -> {
            ArrayList<VideoBean> scanned = new ArrayList<>();
            Cursor cursor = null;
            try {
                ContentResolver cr = mContext.getContentResolver();
                cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null,
                        null, MediaStore.Video.Media.DATE_ADDED + " DESC");
                if (cursor == null) {
                    return;
                }
                while (cursor.moveToNext()) {
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE));
                    String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                    VideoBean info = new VideoBean();
                    info.setName(title);
                    info.setSize(size);
                    info.setUrl(url);
                    info.setDuration(duration);
                    info.setIsstaticstate(false);
                    scanned.add(info);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // As with pictures, the newest video is flagged clicked and the list is posted, or the
            // empty message is sent when nothing was found.
            if (scanned.size() > 0) {
                scanned.get(0).setClicked(true);
                mHandler.obtainMessage(SCAN_OK, scanned).sendToTarget();
            } else {
                mHandler.sendEmptyMessage(SCAN_NO_VIDEO);
            }
        }).start();
    }

    /**
     * Sticky subscription on the main thread; it is live only between the register in
     * onActivityCreated and the unregister in onDestroyView, and it dispatches on the event's type
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CodeEvent data) {
        switch (data.getType()) {
            case "refresh":
                if (flag == true) {
                }
                break;
        }
    }
}
