/*
 * Lists interest tags with title rows among them, and lets the user pick at most 3 tag ids into
 * the static shared list AppState.ids. A row is a title when its name contains "标题", otherwise it
 * is a tag. Tapping a tag adds or removes its id, then notifyDataSetChanged rebinds everything.
 * That rebind refreshes the "x/3" counter in the "标题0" header and restyles every tag from
 * AppState.ids and Zeng.
 */
package com.talrizo.bcaizhu.audit.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.model.bean.InitializeBean;
import com.talrizo.bcaizhu.audit.util.AppState;
import com.talrizo.bcaizhu.audit.util.ToastUtil;

import java.util.List;

/**
 * @desc 选择感兴趣的分类标签
 */
public class SelectIntrestAdapter extends RecyclerView.Adapter {

    /**
     * Two distinct values used to tell title rows from tag rows.
     */
    private final int TITLE=99;
    private final int CONTENT=100;
    private final List<InitializeBean.ResultBean.ColumninfoBean.StaticColumnBean> list;
    private final Context mConetxt;
    /**
     * Counts selections made through this adapter and starts at 0 whatever AppState.ids
     * already holds.
     */
    private int Zeng=0;

    public SelectIntrestAdapter(Context mContext, List<InitializeBean.ResultBean.ColumninfoBean.StaticColumnBean> list) {
        this.mConetxt=mContext;
        this.list =list;
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // getName must not be null, because contains is called on it.
        String name = list.get(position).getName();
        if(name.contains("标题")){
            return TITLE;
        }else {
            return CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These casts rely on onCreateViewHolder using the same type test, via getItemViewType.
        if(getItemViewType(position)==TITLE){
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.bind(position);
        }else {
            TagHolder tagHolder = (TagHolder) holder;
            tagHolder.bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType==TITLE){
            // Both layouts are inflated with a null parent, so their root layout_ attributes are
            // dropped.
            return new TitleHolder(LayoutInflater.from(mConetxt).inflate(R.layout.item_interest_title,null));
        }else {
            return new TagHolder(LayoutInflater.from(mConetxt).inflate(R.layout.item_interest_tag, null));
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder{
        private final TextView hintText;
        private final ImageView iconView;

        public TitleHolder(View view){
            super(view);
            hintText = view.findViewById(R.id.app_title_txt);
            iconView = view.findViewById(R.id.app_title_icon);
        }

        @SuppressLint("WrongConstant")
        public void bind(int position){
            String name = list.get(position).getName();
            // Both views are made visible again first, because a recycled holder may have hidden
            // them for another title.
            iconView.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            switch (name){
                case "标题0" :
                    iconView.setVisibility(View.GONE);
                    hintText.setTypeface(Typeface.DEFAULT);
                    // Example: with 2 ids selected the header ends in "2/3". It stays current
                    // because every tag click rebinds all rows.
                    hintText.setText("请选择您喜欢的分类 "+ AppState.ids.size()+"/"+3);
                    break;
                case "标题1" :
                    iconView.setImageResource(R.drawable.btn_static_h2);
                    hintText.setText("壁纸");
                    break;
                // Title rows with any other name hide both views.
                default:
                    iconView.setVisibility(View.GONE);
                    hintText.setVisibility(View.GONE);
            }
        }
    }

    private class TagHolder extends RecyclerView.ViewHolder{
        private final TextView label;
        private final ImageView checkMark;
        private final LinearLayout container;

        public TagHolder(View view){
            super(view);
            label=view.findViewById(R.id.select_tag_tv);
            checkMark = view.findViewById(R.id.select_tag_img);
            container = view.findViewById(R.id.ll_interest_tag);
            // These new params replace the ones from the XML.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // 设置 margin left 的值
            int marginInPx = 50;
            ((LinearLayout.LayoutParams) layoutParams).leftMargin = marginInPx;
            container.setLayoutParams(layoutParams);
        }
        public void bind(int position){

            String tabName = list.get(position).getName();
            //优化长文本换行显示
            String displayText = tabName;
            // Names longer than 2 characters are split after the second one. Example: "ABCD" is
            // shown as "AB" and "CD" on two lines.
            if (tabName.length()>2){
                displayText = tabName.substring(0, 2) + "\n" + tabName.substring(2);
            }

            label.setText(displayText);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deselecting removes the id by the index findSelectedIndex returns, and skips
                    // the removal when it returns -1.
                    if(AppState.ids.size()>0&&AppState.ids.contains(list.get(position).getId())){
                        Zeng=Zeng-1;
                        int index = findSelectedIndex(list.get(position).getId());
                        if(index!=-1){
                            AppState.ids.remove(index);
                        }
                        checkMark.setVisibility(View.INVISIBLE);
                        label.setBackgroundResource(R.drawable.red_sold_round_gay);
                    }else {

                        // With 3 ids already held, a new pick shows a toast and returns. Nothing
                        // changes and nothing is notified.
                        if(AppState.ids.size()>=3){
                            ToastUtil.showToast(mConetxt,"最多只能选择3个标签");
                            return;
                        }
                        Zeng=Zeng+1;
                        AppState.ids.add(list.get(position).getId());
                        label.setBackgroundResource(R.drawable.red_sold_round_sel);
                        checkMark.setVisibility(View.VISIBLE);
                    }
                    // The rebind calls updateStyle on every row, which replaces the styling set
                    // directly above.
                    notifyDataSetChanged();
                }
            });
            updateStyle(position);
        }

        //根据ID，在 selectedIds 列表中找到它的下标
        private int findSelectedIndex(int xid) {
            if (AppState.ids.size() <= 0)
                return -1;
            for (int i = 0; i < AppState.ids.size(); ++i) {
                if (xid == AppState.ids.get(i))
                    return i;
            }
            return -1;
        }


        private void updateStyle(int position) {
            String name = list.get(position).getName();
            // Title rows are left unstyled.
            if(!name.contains("标题")){
                String substring = list.get(position).getName();
                // Once Zeng reaches 3, unselected tags get the disabled text color, and below 3
                // they keep the normal color. Zeng counts only clicks made here. So if
                // AppState.ids already holds 3 ids and nothing has been clicked, unselected tags
                // still show the normal color.
                if(Zeng>=3){
                    if(AppState.ids.contains(list.get(position).getId())){
                        String title=list.get(position).getName()+position;
                        label.setTextColor(mConetxt.getResources().getColor(R.color.interest_text));
                        label.setBackgroundResource(R.drawable.red_sold_round_sel);
                        checkMark.setVisibility(View.VISIBLE);
                    }else {
                        checkMark.setVisibility(View.INVISIBLE);
                        label.setBackgroundResource(R.drawable.red_sold_round_gay);
                        label.setTextColor(mConetxt.getResources().getColor(R.color.interest_disabled));
                    }

                }else {
                    // Selected tags look the same in both branches, and only the text color of
                    // unselected tags differs.
                    if(AppState.ids.contains(list.get(position).getId())){
                        String title=list.get(position).getName()+position;
                        label.setTextColor(mConetxt.getResources().getColor(R.color.interest_text));
                        label.setBackgroundResource(R.drawable.red_sold_round_sel);
                        checkMark.setVisibility(View.VISIBLE);
                    }else {
                        checkMark.setVisibility(View.INVISIBLE);
                        label.setBackgroundResource(R.drawable.red_sold_round_gay);
                        label.setTextColor(mConetxt.getResources().getColor(R.color.interest_text));
                    }
                }

            }


        }
    }
}
