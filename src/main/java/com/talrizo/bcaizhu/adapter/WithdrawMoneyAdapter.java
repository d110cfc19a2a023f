/*
 * Drives a RecyclerView of withdrawal amounts in which a tap moves the selection. The holder's
 * click listener clears the pick at LastPosition, sets the tapped item's choice flag, rebinds
 * every row and passes the item to the registered listener. onBindViewHolder sends each row to
 * BindChange, which styles it by its choice flag. For amounts other than "0.3", BindChange hides
 * the amount until the stored click count reaches 20. Selection is held in the beans' choice flags
 * together with LastPosition.
 */
package com.talrizo.bcaizhu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.model.bean.WithdrawMoneyBean;
import com.talrizo.bcaizhu.utils.ConfigPrefs;

import java.util.ArrayList;

public class WithdrawMoneyAdapter extends RecyclerView.Adapter<WithdrawMoneyAdapter.MyViewHolder>{

    private ArrayList<WithdrawMoneyBean> mWithdrawMoney=new ArrayList<>();
    private OnItemClickListener mOnRecyclerItemClickListener;
    /**
     * Starts at 0, so the first tap clears item 0's choice flag before setting the tapped one.
     */
    private int LastPosition = 0; // 上一个元素的位置
    private final Context mContext;

    public WithdrawMoneyAdapter(Context mContext, ArrayList<WithdrawMoneyBean> withdrawMoney){
        super();
        this.mContext = mContext;
        // Keeps the caller's list rather than a copy, so the choice flags set on tap change the
        // caller's beans.
        mWithdrawMoney = withdrawMoney;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView money_amount;
        TextView image_tip;
        LinearLayout image_check;
        LinearLayout item_bg;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            money_amount = itemView.findViewById(R.id.money_amount);
            image_check = itemView.findViewById(R.id.image_check);
            image_tip =itemView.findViewById(R.id.image_tip);
            item_bg =itemView.findViewById(R.id.item_bg);


            //给条目设置监听
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return NO_POSITION (-1) during layout changes. Such a
                    // click is ignored and the old choice stays.
                    try {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Clearing at LastPosition before setting the new item leaves one row
                        // marked, provided LastPosition matches the earlier pick. Example: tapping
                        // 0 and then 2 clears item 0, sets item 2 and stores LastPosition 2.
                        mWithdrawMoney.get(LastPosition).setChoice(false);

                        WithdrawMoneyBean myDataBean = mWithdrawMoney.get(position);
                        myDataBean.setChoice(true);
                        LastPosition = position;

                        //通知刷新UI
                        notifyDataSetChanged();
                        //传递数据给监听器
                        mOnRecyclerItemClickListener.onItemClick(myDataBean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * 数据源条目数
     * */
    public int getItemCount(){
        return mWithdrawMoney.size();
    }

    /**
     * 点击方法回调
     * */
    public interface OnItemClickListener{
        void onItemClick(WithdrawMoneyBean myDataBean);
    }

    public void setRecyclerItemClickListener(OnItemClickListener listener){
        this.mOnRecyclerItemClickListener = listener;
    }

    /**
     * 绑定布局
     * */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Passes the holder's views rather than the holder itself, so BindChange depends only on
        // the four views and the position.
        BindChange(holder.money_amount,holder.image_tip, holder.image_check,holder.item_bg, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext,R.layout.bridge_money_item,null);
        return new MyViewHolder(view);
    }

    /**
     * 根据选中状态绑定条目数据
     * */
    private void BindChange(TextView money_amount,TextView image_tip, LinearLayout image_check,LinearLayout item_bg, int position) {
        WithdrawMoneyBean withdrawSingle = mWithdrawMoney.get(position);

        money_amount.setText(withdrawSingle.getMoney());

        // Every bind parses the whole stored app JSON to read getRedPacketPaoInfo().getClickNum(),
        // so the stored data must include red-packet info or this throws.
        AppDataBean finalApp = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        int clickNum = finalApp.getRedPacketPaoInfo().getClickNum();

        if(withdrawSingle.isChoice()) {
            money_amount.setTextColor(mContext.getResources().getColor(R.color.shop_item_title_color));
            money_amount.setTypeface(null, Typeface.BOLD);
            // "0.3" is matched as an exact string. It shows a cashed tag once withdrawn and a
            // once-only tag before that. Other amounts show a 20-spin tag and "???元" until
            // clickNum reaches 20. Example: clickNum 19 hides the amount, while 20 shows it with
            // the once-only tag.
            if (withdrawSingle.getMoney().equals("0.3")){
                if(withdrawSingle.isWithdraw()){
                    image_tip.setBackgroundResource(R.drawable.bridge_cashed);
                    image_tip.setText("已提现");
                }else {
                    image_tip.setBackgroundResource(R.drawable.bridge_money_tips);
                    image_tip.setText("仅一次");
                }
            }else{
                money_amount.setTextColor(mContext.getResources().getColor(R.color.shop_item_title_color));
                image_tip.setBackgroundResource(R.drawable.bridge_money_tips);
                if(clickNum < 20){
                    image_tip.setText("20圈");
                    money_amount.setText("???元");
                }else {
                    image_tip.setText("仅一次");
                }
            }
            item_bg.setBackgroundResource(R.drawable.item_bg_ctive);
            image_check.setVisibility(View.VISIBLE);
        }
        else {
            money_amount.setTextColor(mContext.getResources().getColor(R.color.white));
            money_amount.setTypeface(null, Typeface.NORMAL);
            // Same tag rules as the selected branch. Only the text colour, the weight, the
            // background and the visibility of the check mark differ.
            if (withdrawSingle.getMoney().equals("0.3")){
                if(withdrawSingle.isWithdraw()){
                    image_tip.setBackgroundResource(R.drawable.bridge_cashed);
                    image_tip.setText("已提现");
                }else {
                    image_tip.setBackgroundResource(R.drawable.bridge_money_tips);
                    image_tip.setText("仅一次");
                }
            }else {
                image_tip.setBackgroundResource(R.drawable.bridge_money_tips);
                if(clickNum < 20){
                    image_tip.setText("20圈");
                    money_amount.setText("???元");
                }else {
                    image_tip.setText("仅一次");
                }
            }
            item_bg.setBackgroundResource(R.drawable.item_bg);
            image_check.setVisibility(View.INVISIBLE);
        }

    }


}
