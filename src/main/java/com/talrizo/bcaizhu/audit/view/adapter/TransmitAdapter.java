/*
 * Binds a list of wallpaper entries to a RecyclerView as thumbnail rows followed by one trailing
 * footer row. The row count is the list size plus one, and getItemViewType marks the last row as
 * the footer, so a null or empty list shows only the footer. Binding a thumbnail reports it to
 * WallpaperUtils. Tapping it reports a click and then opens DetailsActivity with the whole list,
 * the content id and the tapped position. Callers grow the list with addList, replace its contents
 * with updatelist, and rebind only the footer with notifyItemSetChanged.
 */
package com.talrizo.bcaizhu.audit.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.model.bean.DetailsBean;
import com.talrizo.bcaizhu.audit.model.bean.TransmitListBean;
import com.talrizo.bcaizhu.audit.util.ActivityUtil;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.view.activity.DetailsActivity;
import com.talrizo.bcaizhu.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TransmitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_MAIN_IMAGE = 0;
    public static final int TYPE_RIGHT_IMAGE = 1;
    public static final int TYPE_LOOD_FOOTER = 2;
    public static final int TYPE_TEACH_VIDEO = 3;

    private final Context mConetxt;

    private final int ishowVideo;
    /**
     * Forwarded unchanged to DetailsActivity as the "contentid" extra on every tap.
     */
    private final int contentid;
    private List<TransmitListBean.ResultBean.Wallpaperinfo> mList = new ArrayList<>();
    View view = null;

    public TransmitAdapter(List<TransmitListBean.ResultBean.Wallpaperinfo> mList,
                      Context context, int ishowVideo,int contentid) {
        // Keeps the caller's list object itself, so addList and updatelist also change the list
        // the caller holds.
        this.mList = mList;
        mConetxt = context;
        this.ishowVideo = ishowVideo;
        this.contentid=contentid;
    }

    /**
     * Appends a page and redraws every row; the footer moves to the new last position.
     */
    public void addList(List<TransmitListBean.ResultBean.Wallpaperinfo> list){
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * One extra slot for the footer: 5 entries give 6 rows, with rows 0 to 4 as thumbnails and row
     * 5 as the footer; null or empty gives the footer alone.
     */
    @Override
    public int getItemCount() {
        if (mList == null||mList.size() == 0) {
            return 1;
        }else {
            return mList.size()+1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null||mList.size() ==0) {
            return TYPE_LOOD_FOOTER;
        } else if (position == getItemCount() - 1) {
            return TYPE_LOOD_FOOTER;
        } else {
            return TYPE_MAIN_IMAGE;
        }
    }

    /**
     * Set by notifyItemSetChanged; when true and the list is empty, the footer text is hidden.
     */
    private boolean isLoadingGone = false;

    /**
     * Stores the finished flag and rebinds only the last row, which getItemViewType always makes
     * the footer.
     */
    public void notifyItemSetChanged(boolean finished) {
        isLoadingGone = finished;
        if (getItemCount() > 0) {
            super.notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_MAIN_IMAGE:
                ItemViewHolder mainViewHolder = (ItemViewHolder) holder;
                // position is below mList.size() here, because only the final row is the footer.
                TransmitListBean.ResultBean.Wallpaperinfo wallpaperinfo = mList.get(position);
                // The static icon shows for entries whose isstaticstate flag is false; otherwise
                // it is hidden but keeps its space, since INVISIBLE is used rather than GONE.
                if(wallpaperinfo.isIsstaticstate()){
                    mainViewHolder.staticIcon.setVisibility(View.INVISIBLE);
                }else{
                    mainViewHolder.staticIcon.setVisibility(View.VISIBLE);
                }
                // Runs on every bind, so a row scrolled back into view is reported again.
                WallpaperUtils.recordWallpaperView(wallpaperinfo.getWallpaperid(),0);
                ImageLoader.loadUrl(mConetxt, mainViewHolder.thumbView, wallpaperinfo.getThumbnail());
                // A new listener on each bind replaces the old one on the reused row view, so a
                // recycled row opens the entry it now shows.
                mainViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WallpaperUtils.recordReset = true;
                        WallpaperUtils.recordBehavior(0,wallpaperinfo.getWallpaperid());
                        Intent intent = new Intent(mConetxt, DetailsActivity.class);
                        // The detail screen receives the entire list wrapped in a serializable
                        // DetailsBean, plus the index captured when this row was bound.
                        DetailsBean d = new DetailsBean();
                        d.setmList(mList);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", d);
                        bundle.putInt("contentid",contentid);
                        bundle.putInt("position",position);

                        intent.putExtras(bundle);
                        ActivityUtil.startActivity(mConetxt, intent);
                        LogUtil.logValue("DetailsActivi---",d.getmList().size());
                    }
                });
                break;
            case TYPE_LOOD_FOOTER:
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                // Picks one of two footer texts from WallpaperUtils.sendPending.
                if (WallpaperUtils.sendPending) {
                    footerViewHolder.textView.setText("\u6ca1\u6709\u66f4\u591a\u4e86");
                } else {
                    footerViewHolder.textView.setText("\u52a0\u8f7d\u4e2d...");
                }

                // Then forces the text used when sendPending is true whenever the list holds 1 to
                // 17 entries; with 0 or with 18 or more entries the flag's choice stands.
                if(mList.size() > 0&&mList.size() < 18){
                    footerViewHolder.textView.setText("\u6ca1\u6709\u66f4\u591a\u4e86");
                }

                // Visibility is reset on every bind because footer holders are reused; it is
                // hidden only when loading is marked finished and the list is empty.
                footerViewHolder.textView.setVisibility(View.VISIBLE);
                if (isLoadingGone) {
                    if (mList.size() == 0) {
                        footerViewHolder.textView.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_TEACH_VIDEO:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_MAIN_IMAGE:
                view = LayoutInflater.from(mConetxt).inflate(R.layout.activity_firstfragmentnew_item,null);
                viewHolder = new ItemViewHolder(view);
                break;
            case TYPE_LOOD_FOOTER:
                view = LayoutInflater.from(mConetxt).inflate(R.layout.athena_load_more_footer, null);
                viewHolder = new FooterViewHolder(view);
                break;
        }

        return viewHolder;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public FooterViewHolder(View view) {
            super(view);
            textView = this.itemView.findViewById(R.id.tips);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout contentLayout;
        RelativeLayout rightLayout;
        ImageView staticIcon;
        ImageView thumbView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content_layout);
            rightLayout = itemView.findViewById(R.id.right_layout);
            thumbView= itemView.findViewById(R.id.item_thumb);
            staticIcon=itemView.findViewById(R.id.img_static);
        }
    }

    /**
     * Replaces the contents in place on the same list object the constructor received, then
     * redraws all rows.
     */
    public void updatelist(List<TransmitListBean.ResultBean.Wallpaperinfo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();

    }
}
