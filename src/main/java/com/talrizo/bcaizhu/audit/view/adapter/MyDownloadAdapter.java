/*
 * Shows downloaded items as thumbnail rows followed by one footer row, and lets the user pick
 * items in a selection mode. Outside that mode, a tap opens DetailsDownloadActivity with the whole
 * list and the tapped position, and a long press goes to the registered OnItemClickListener.
 * setChecked(true) switches to selection mode: checkboxes appear and each change is stored in
 * mSelectMap, keyed by adapter position. Callers read the picks with getSelectImages or
 * getSelectItems. setChecked does not notify, so rows change only after the caller refreshes the
 * adapter.
 */
package com.talrizo.bcaizhu.audit.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.model.bean.DetailsBean;
import com.talrizo.bcaizhu.audit.model.bean.MyDownloadBean;
import com.talrizo.bcaizhu.audit.util.ActivityUtil;
import com.talrizo.bcaizhu.audit.util.LogUtil;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.view.activity.DetailsDownloadActivity;
import com.talrizo.bcaizhu.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType only ever returns TYPE_MAIN_IMAGE or TYPE_LOOD_FOOTER, and
     * onCreateViewHolder builds holders for just those two.
     */
    public static final int TYPE_MAIN_IMAGE = 0;
    public static final int TYPE_RIGHT_IMAGE = 1;
    public static final int TYPE_LOOD_FOOTER = 2; // 最后一行加载提示
    public static final int TYPE_TEACH_VIDEO = 3;


    private final RecyclerView recyclerView;
    private final Context mConetxt;
    private final int contentid;
    /**
     * Holds the view most recently inflated by onCreateViewHolder.
     */
    View view = null;
    /**
     * Selection-mode flag, not a checkbox state. onBindViewHolder reads it, so a change shows only
     * when rows are bound again.
     */
    private boolean isChecked = false;
    private OnItemClickListener onSelectItemClickListener = null;
    /**
     * Maps adapter position to checked state. Unchecking leaves a false entry rather than removing
     * the key, which is why readers filter on the value. The readers return entries in HashMap
     * iteration order, which is not guaranteed to be position order.
     */
    private final HashMap<Integer, Boolean> mSelectMap = new HashMap<>();
    private List<MyDownloadBean.ResultBean.Downloadinfo> mList = new ArrayList<>();


    public MyDownloadAdapter(RecyclerView recyclerView, List<MyDownloadBean.ResultBean.Downloadinfo> list, Context mContext, int id, int contentid) {
        // The caller's list is kept by reference, so addList and updatelist also change the
        // caller's list.
        mList = list;
        this.recyclerView = recyclerView;
        this.mConetxt = mContext;
        this.contentid = contentid;
    }


    private void itemSelectMethod(boolean isChecked, int position, RecyclerView.ViewHolder holder) {
        if (mSelectMap.containsKey(position)) {

        }
        // Overwrites any earlier value for the position. A false value is stored rather than the
        // key being removed.
        mSelectMap.put(position, isChecked);
    }


    public void addList(List<MyDownloadBean.ResultBean.Downloadinfo> _list) {
        mList.addAll(_list);
        // The footer stays last because getItemCount is always the list size plus one.
        notifyDataSetChanged();
    }

    public void clearSelect() {
        // Does not notify, so checkboxes already on screen keep their ticks until they are
        // rebound.
        mSelectMap.clear();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, and a null or empty list yields only that footer. Example:
        // 5 items give 6 rows, where positions 0 to 4 are items and 5 is the footer.
        if (mList == null) {
            return 1;
        } else if (mList.size() == 0) {
            return 1;
        } else {
            return mList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null || mList.size() == 0)
            return TYPE_LOOD_FOOTER;
        if (position == getItemCount() - 1) {
            return TYPE_LOOD_FOOTER;
        } else {
            return TYPE_MAIN_IMAGE;
        }

    }

    /**
     * Each true key is used as an index into mList, so the keys must still match positions in the
     * current list.
     */
    public List<MyDownloadBean.ResultBean.Downloadinfo> getSelectImages() {
        List<MyDownloadBean.ResultBean.Downloadinfo> mSelectImgs = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : mSelectMap.entrySet()) {
            if (entry.getValue()) {
                mSelectImgs.add(mList.get(entry.getKey()));
            }
        }
        return mSelectImgs;
    }

    public List<Integer> getSelectItems() {
        List<Integer> mSelectImgs = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : mSelectMap.entrySet()) {
            if (entry.getValue()) {
                mSelectImgs.add(entry.getKey());
            }
        }
        return mSelectImgs;
    }


    public void notifyItemSetChanged(boolean isRefresh) {
        // 只刷新最后一行（加载提示）
        if (getItemCount() > 1) {
            super.notifyItemChanged(getItemCount() - 1);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_LOOD_FOOTER:
                FooterHolder footerHolder = (FooterHolder) holder;
                // The footer text is chosen only by the static WallpaperUtils.debugMode flag.
                if (WallpaperUtils.debugMode) {
                    footerHolder.loadingText.setText("没有更多了");
                } else {
                    footerHolder.loadingText.setText("加载中...");
                }
                break;
            case TYPE_MAIN_IMAGE:
                final ItemHolder itemHolder = (ItemHolder) holder;
                if (isChecked) {
                    itemHolder.checkBox.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.checkBox.setVisibility(View.GONE);
                }

                final MyDownloadBean.ResultBean.Downloadinfo downloadBean = mList.get(position);
                // INVISIBLE hides the icon but keeps its space in the layout.
                boolean isStaticstate = downloadBean.isIsstaticstate();
                if(isStaticstate){
                    itemHolder.stateIcon.setVisibility(View.INVISIBLE);
                }else {
                    itemHolder.stateIcon.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadUrl(mConetxt, itemHolder.thumbnail, downloadBean.getThumbnail());
                if (!isChecked) {
                    // Listeners are reassigned on every bind because holders are recycled between
                    // positions. The captured position is the one passed to this bind.
                    itemHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mConetxt, DetailsDownloadActivity.class);
                            DetailsBean detailsBean = new DetailsBean();
                            // The extras carry the current list under "data", plus "contentid" and
                            // the tapped "position".
                            detailsBean.setmDownloadList(mList);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", detailsBean);
                            bundle.putInt("contentid", contentid);
                            bundle.putInt("position", position);
                            intent.putExtras(bundle);
                            ActivityUtil.startActivity(mConetxt, intent);
                        }
                    });

                    itemHolder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v) {
                            if (onSelectItemClickListener != null) {
                                onSelectItemClickListener.onItemClick(v, position);
                            }
                            // Returning true consumes the long press, so the click listener does
                            // not also run.
                            return true;
                        }
                    });
                } else {
                    itemHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the stored state, with a missing key counting as unselected.
                            // setChecked then fires the checkbox listener, which writes the new
                            // value into mSelectMap.
                            itemHolder.checkBox.setChecked(!mSelectMap.containsKey(position) || !mSelectMap.get(position));
                        }
                    });

                    // The listener must be replaced before the setChecked below. Otherwise a
                    // recycled holder's old listener would write this row's state under the
                    // previous position.
                    itemHolder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            //如果选中，就为true
                            itemSelectMethod(isChecked, position, itemHolder);
                        }
                    });
                    // Restores the tick from mSelectMap. A missing key means unchecked.
                    itemHolder.checkBox.setChecked(mSelectMap.containsKey(position) && mSelectMap.get(position));
                }
                break;
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_MAIN_IMAGE:
                // Inflating with a null parent drops the layout_ attributes on the XML root.
                view = LayoutInflater.from(mConetxt).inflate(R.layout.my_collect_item, null);
                holder = new ItemHolder(view);
                break;
            case TYPE_LOOD_FOOTER:
                view = LayoutInflater.from(mConetxt).inflate(R.layout.item_my_footer, null);
                holder = new FooterHolder(view);
                break;
        }
        return holder;
    }


    /**
     * Marks every item position true in mSelectMap. It ticks CheckBox children of the
     * RecyclerView's current children, found by child index. notifyDataSetChanged then rebinds
     * rows, which restore their ticks from the map.
     */
    public void setAllSetlect() {
        mSelectMap.clear();
        RelativeLayout layout;
        LogUtil.logMessage("collectivity---ada", "286siez:" + mList.size());
        for (int i = 0; i < mList.size(); ++i) {
            this.mSelectMap.put(i, true);
            layout = (RelativeLayout) this.recyclerView.getChildAt(i);
            if (layout != null) {
                for (int j = 0, count = layout.getChildCount(); j < count; ++j) {
                    View view = layout.getChildAt(j);
                    if (view instanceof CheckBox) {
                        ((CheckBox) view).setChecked(true);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Empties mSelectMap and unticks checkboxes on the current children. The rebind then shows
     * every row as unchecked.
     */
    public void setAllUnselect() {
        RelativeLayout layout;
        LogUtil.logMessage("collectivity---ada", "286siez:" + mList.size());
        mSelectMap.clear();
        for (int i = 0; i < mList.size(); ++i) {
            layout = (RelativeLayout) this.recyclerView.getChildAt(i);
            if (layout != null) {
                for (int j = 0, count = layout.getChildCount(); j < count; ++j) {
                    View view = layout.getChildAt(j);
                    if (view instanceof CheckBox) {
                        ((CheckBox) view).setChecked(false);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Switching mode in either direction drops all selections.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        mSelectMap.clear();
    }

    /**
     * 设置item的监听事件的接口
     *
     * @param onSelectItemClickListener OnItemClickListener
     */
    public void setOnSelectItemClickListener(OnItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }


    public void updatelist(List<MyDownloadBean.ResultBean.Downloadinfo> list) {
        // Refills the list in place. A null argument leaves it empty, so only the footer row
        // shows.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        RelativeLayout imageLayout, overlayLayout;
        ImageView thumbnail;
        ImageView stateIcon;
        private final CheckBox checkBox;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            imageLayout = itemView.findViewById(R.id.item_check_layout);
            overlayLayout = itemView.findViewById(R.id.main_item_layout);
            checkBox = itemView.findViewById(R.id.item_checkbox);
            thumbnail = itemView.findViewById(R.id.main_item_img);
            stateIcon = itemView.findViewById(R.id.main_item_static);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        TextView loadingText;

        public FooterHolder(View itemView) {
            super(itemView);
            loadingText = itemView.findViewById(R.id.load_more_tv);
        }
    }

}
