/*
 * Feeds a RecyclerView with the user's collected items as thumbnail rows, followed by one footer
 * row that is the only row when the list is empty. In normal mode, a tap opens
 * DetailsCollectActivity with the whole list and the tapped position, and a long press goes to the
 * registered listener. After setChecked(true), rows show checkboxes and taps toggle them instead.
 * Checked state lives in mSelectMap, keyed by adapter position, and is read back through
 * getSelectImages and getSelectItems.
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
import com.talrizo.bcaizhu.audit.model.bean.MyCollectBean;
import com.talrizo.bcaizhu.audit.util.ActivityUtil;
import com.talrizo.bcaizhu.audit.util.WallpaperUtils;
import com.talrizo.bcaizhu.audit.view.activity.DetailsCollectActivity;
import com.talrizo.bcaizhu.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollectAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced in the constructor by the caller's list object itself, so addList and updatelist
     * change that same list and the caller sees every change.
     */
    private List<MyCollectBean.ResultBean.Collectioninfo> mList = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final Context mConetxt;

    private final int ishowVideo;//是否显示小视频
    private final int contentid;
    View view = null;

    public static final int TYPE_MAIN_IMAGE = 0;
    public static final int TYPE_RIGHT_IMAGE = 1;
    public static final int TYPE_LOOD_FOOTER = 2;
    public static final int TYPE_TEACH_VIDEO = 3;
    /**
     * Selection-mode flag: true shows checkboxes and makes taps toggle them; false hides them and
     * makes taps open the detail screen.
     */
    private boolean isChecked = false;


    private OnItemClickListener onSelectItemClickListener = null;


    // 存放选中状态
    private final HashMap<Integer, Boolean> mSelectMap = new HashMap<>();


    public MyCollectAdapter(RecyclerView recyclerView, List<MyCollectBean.ResultBean.Collectioninfo> list, Context context, int ishowVideo, int contentd) {
        mList = list;
        this.recyclerView = recyclerView;
        this.mConetxt = context;
        this.ishowVideo = ishowVideo;
        this.contentid = contentd;
    }

    /**
     * 选中的item处理
     */
    private void itemSelectMethod(boolean isChecked, int position, RecyclerView.ViewHolder holder) {
        // mSelectMap maps adapter position to its checked flag. Both branches store the value, so
        // the map always ends with the latest state for that position. A row that is unchecked may
        // be stored as false or be absent, and both read as unselected.
        if (mSelectMap.containsKey(position)) {
            mSelectMap.put(position, isChecked);
        } else {
            mSelectMap.put(position, isChecked);
        }
    }



    public void addList(List<MyCollectBean.ResultBean.Collectioninfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }



    /**
     * Clears only the stored state and sends no notification, so visible checkboxes keep their
     * look until their rows are bound again.
     */
    public void clearSelect() {
        mSelectMap.clear();

    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer. For example, five items give six rows: positions 0 to 4
        // hold items and 5 holds the footer. An empty or null list gives just the footer.
        if (mList == null || mList.size() == 0) {
            return 1;
        }
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (mList == null || mList.size() == 0) {
            return TYPE_LOOD_FOOTER;
        }
        // The last position is the footer; every other position is a thumbnail row.
        if (position == getItemCount() - 1) {
            return TYPE_LOOD_FOOTER;
        }
        return TYPE_MAIN_IMAGE;
    }

    /**
     * 获取 选中的item集合
     */
    public List<MyCollectBean.ResultBean.Collectioninfo> getSelectImages() {
        List<MyCollectBean.ResultBean.Collectioninfo> noteLists = new ArrayList<>();
        // The result follows HashMap iteration order, not list order, and skips false entries.
        // Positions are looked up in the current mList, so they must still be valid after any list
        // change.
        for (HashMap.Entry<Integer, Boolean> entry : mSelectMap.entrySet()) {
            if (entry.getValue())
                noteLists.add(mList.get(entry.getKey()));
        }
        return noteLists;
    }

    public List<Integer> getSelectItems() {
        List<Integer> noteLists = new ArrayList<>();
        for (HashMap.Entry<Integer, Boolean> entry : mSelectMap.entrySet()) {

            if (entry.getValue())
                noteLists.add(entry.getKey());
        }
        return noteLists;
    }


    /**
     * The flag is not read. When at least one item exists, only the footer row at the last
     * position is redrawn, so its text is bound again.
     */
    public void notifyItemSetChanged(boolean isdelete) {

        if (getItemCount() > 1) {
            super.notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_MAIN_IMAGE:

                final ItemViewHolder itemHolder = (ItemViewHolder) holder;
                if (isChecked) {
                    itemHolder.checkBox.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.checkBox.setVisibility(View.GONE);
                }
                MyCollectBean.ResultBean.Collectioninfo info = mList.get(position);
                // The static-state marker is hidden, but keeps its space, when the item is static;
                // otherwise it is shown.
                if (info.isIsstaticstate()) {
                    itemHolder.staticStateView.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.staticStateView.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadUrl(mConetxt, itemHolder.thumbnailView, info.getThumbnail());

                // Listeners are attached on every bind and capture this bind's position, replacing
                // whatever an earlier position left on the recycled holder.
                if (!isChecked) {
                    itemHolder.thumbnailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(mConetxt, DetailsCollectActivity.class);
                            DetailsBean detailsBean = new DetailsBean();
                            // The whole list travels in the Bundle as a Serializable DetailsBean,
                            // together with the content id and the tapped position.
                            detailsBean.setmCollectList(mList);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", detailsBean);
                            bundle.putInt("contentid", contentid);
                            bundle.putInt("position", position);
                            intent.putExtras(bundle);
                            ActivityUtil.startActivity(mConetxt, intent);

                        }
                    });

                    itemHolder.thumbnailView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            if (onSelectItemClickListener != null) {
                                onSelectItemClickListener.onItemClick(v, position);
                            }
                            // Returning true consumes the long press, so the ordinary click does
                            // not also fire.
                            return true;
                        }
                    });
                } else {
                    itemHolder.thumbnailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Toggles the checkbox: no entry or false gives true, and true gives
                            // false. The checkbox listener below then writes the new state into
                            // the map.
                            itemHolder.checkBox.setChecked(!mSelectMap.containsKey(position) || !mSelectMap.get(position));
                        }
                    });
                    // The listener is replaced before the checkbox is set from the map. The
                    // restoring setChecked therefore records into this position, not into the
                    // position the recycled holder showed before.
                    itemHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            itemSelectMethod(isChecked, position, itemHolder);
                        }
                    });
                    if (mSelectMap.containsKey(position) && mSelectMap.get(position)) {
                        itemHolder.checkBox.setChecked(true);
                    } else {
                        itemHolder.checkBox.setChecked(false);
                    }
                }


                break;

            case TYPE_LOOD_FOOTER:

                final FooterViewHolder footerHolder = (FooterViewHolder) holder;
                if (WallpaperUtils.debugMode) {
                    footerHolder.footerText.setText("没有更多了");
                } else {
                    footerHolder.footerText.setText("加载中...");
                }

                break;

            default:
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_MAIN_IMAGE:
                view = LayoutInflater.from(mConetxt).inflate(R.layout.my_collect_item, null);
                viewHolder = new ItemViewHolder(view);
                break;
            case TYPE_LOOD_FOOTER:
                view = LayoutInflater.from(mConetxt).inflate(R.layout.item_my_footer, null);
                viewHolder = new FooterViewHolder(view);
                break;
            // Any other type leaves viewHolder null; getItemViewType yields only the two handled
            // types.
            default:
                break;
        }
        return viewHolder;

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;

        RelativeLayout overlayLayout;
        RelativeLayout contentLayout;
        ImageView thumbnailView;
        ImageView staticStateView;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            overlayLayout = itemView.findViewById(R.id.item_check_layout);
            contentLayout = itemView.findViewById(R.id.main_item_layout);
            checkBox = itemView.findViewById(R.id.item_checkbox);
            thumbnailView = itemView.findViewById(R.id.main_item_img);
            staticStateView = itemView.findViewById(R.id.main_item_static);

        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView footerText = itemView.findViewById(R.id.load_more_tv);

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setAllSetlect() {
        // Marks every item position true. The child loop counts attached child views by index, not
        // by adapter position, and casts each one to RelativeLayout to tick its direct CheckBox
        // children. notifyDataSetChanged then rebinds the visible rows from the map.
        mSelectMap.clear();
        for (int j = 0; j < mList.size(); j++) {
            mSelectMap.put(j, true);
            RelativeLayout current_view = (RelativeLayout) recyclerView.getChildAt(j);
            if (null != current_view) {
                int childCount = current_view.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = current_view.getChildAt(i);
                    if (view instanceof CheckBox) { //如果item布局中有CheckBox
                        ((CheckBox) view).setChecked(true); // 通过遍历所有item来改变CheckBox的状态
                    }
                }
            }

        }
        notifyDataSetChanged();
    }

    public void setAllUnselect() {
        // Clearing the map is enough to make every row read as unselected. The loop unticks
        // attached checkboxes directly, and notifyDataSetChanged rebinds rows from the now empty
        // map.
        mSelectMap.clear();
        for (int j = 0; j < mList.size(); j++) {
            RelativeLayout current_view = (RelativeLayout) recyclerView.getChildAt(j);
            if (null != current_view) {
                int childCount = current_view.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = current_view.getChildAt(i);
                    if (view instanceof CheckBox) { //如果item布局中有CheckBox
                        ((CheckBox) view).setChecked(false); // 通过遍历所有item来改变CheckBox的状态
                    }
                }
            }

        }
        notifyDataSetChanged();
    }


    /**
     * Switching mode either way drops the selection. Nothing is notified here, so the caller must
     * refresh the list for checkboxes to appear or hide.
     */
    public void setChecked(boolean isChecked) {
        mSelectMap.clear();
        this.isChecked = isChecked;
    }

    public void setOnSelectItemClickListener(OnItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Empties mList in place and copies the new items in; a null list leaves only the footer.
     * mSelectMap is left as it was, so stored positions now refer to the new items.
     */
    public void updatelist(List<MyCollectBean.ResultBean.Collectioninfo> list) {
        mList.clear();
        if (null != list) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }









}
