/*
 * Shows a list of withdrawal-chance tasks, with a message, a countdown progress bar, a button and
 * a guide animation in each row. Each bind works out the remaining seconds from the task's add
 * time and formats them for the message. Rows of taskType 1 show the amount as available, and
 * their button shows a toast and reports action 35. Rows of taskType 0 pass the task to the
 * registered OnItemClickListener.
 */
package com.talrizo.bcaizhu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.R;
import com.google.gson.Gson;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.ToastUtil;

import java.util.ArrayList;

public class LotteryChanceAdapter extends RecyclerView.Adapter<LotteryChanceAdapter.MyViewHolder> {

    private OnItemClickListener mOnRecyclerItemClickListener;

    /**
     * Holds the caller's list by reference, so the caller must notify the adapter after changing
     * it.
     */
    private ArrayList<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> mLotteryChanceList = new ArrayList<>();
    private final Context mContext;

    public LotteryChanceAdapter(Context context, ArrayList<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> allowApplyTask) {
        mContext = context;
        mLotteryChanceList = allowApplyTask;
    }

    @Override
    public int getItemCount() {
        return mLotteryChanceList.size();
    }

    public void setRecyclerItemClickListener(OnItemClickListener onItemClickListener) {
        mOnRecyclerItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean task = mLotteryChanceList.get(position);
        final int taskType = task.getTaskType();
        String addTime = task.getAddTime();
        String amount = task.getAmount();
        // Remaining milliseconds are cut to whole seconds, for example 90500 ms becomes 90.
        String residueTimeStr = CommonUtil.getExpiryDiffMillis(addTime) / 1000L + "";
        int residueTime = Integer.parseInt(residueTimeStr);



        Gson gson = new Gson();
        String hbdspData = ConfigPrefs.getHbdspData();
        // Stored app data is parsed again on every bind.
        AppDataBean appDataBean = gson.fromJson(hbdspData, AppDataBean.class);

        Double increaseAmount = Double.valueOf(appDataBean.getUserInfo().getAmount());

        String residueTimeLeft = CommonUtil.formatDuration(residueTime);
        // Rows of any other type keep the text and progress left over from the recycled holder.
        if(taskType == 1){
            holder.text_tip.setText("可以提现" + amount + "元，剩余" + residueTimeLeft);
            holder.withdraw_now_btn.setText("立即提现");

            Double yuan = Double.valueOf(amount);
            // Remaining time as a percentage of 600 seconds, so 300 s left gives 300*100/600 = 50.
            // Values above 100 are clamped by ProgressBar to its max.
            int progress = residueTime * 100 / 600;

            holder.progress_bar.setProgress(progress);
        }else if(taskType == 0){
            holder.text_tip.setText("本次提现机会即将失效，剩余" + residueTimeLeft);
            holder.withdraw_now_btn.setText("抽取现金");
            int progress = residueTime * 100 / 600;

            holder.progress_bar.setProgress(progress);
        }

        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.guide_cash_anim);
        holder.guide_animation.startAnimation(anim);


        // The task type is read again at click time, not taken from the value captured at bind.
        holder.withdraw_now_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String logStr = "LotteryChanceAdapter:" + task.getAmount();

                if(task.getTaskType() == 1){
                    ToastUtil.showToast(mContext, "现金账户余额不足", 2000);
                    BuryPointUtil.reportActionById(mContext, 35);
                    return;
                }

                // There is no null check, so a listener must be set before a type-0 row is
                // clicked.
                mOnRecyclerItemClickListener.onItemClick(task);
            }
        });
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the XML root are not applied.
        View inflate = View.inflate(mContext, R.layout.item_withdraw_guide_list, null);
        return new MyViewHolder(inflate);
    }

    /**
     * Looks up the four row views once per holder, so binds do not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progress_bar;
        Button withdraw_now_btn;
        TextView text_tip;
        ImageView guide_animation;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            text_tip = itemView.findViewById(R.id.text_tip);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            withdraw_now_btn = itemView.findViewById(R.id.withdraw_now_btn);
            guide_animation = itemView.findViewById(R.id.guide_animation);
        }
    }

    /**
     * Receives the task of a clicked row of taskType 0.
     */
    public interface OnItemClickListener {

        void onItemClick(AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean allowApplyTaskBean);
    }
}
