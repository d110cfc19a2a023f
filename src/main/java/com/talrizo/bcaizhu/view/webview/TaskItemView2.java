/*
 * Shows the stored click count against a goal of 1000 and, once the goal is met, lets the user
 * watch a reward ad for a cash result. getdate runs from the attribute constructors, fills the
 * views and installs a click handler whose behaviour is fixed by the count read at that time. A
 * click below the goal only shows a toast. At or past the goal, a type 7 dialog offers the ad, and
 * the reward, close and fail outcomes all end by saving Task_item_2 as 1 and hiding this view.
 * Every click also reports action 52.
 */
package com.talrizo.bcaizhu.view.webview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.ads.RewardCallback;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

import java.math.BigDecimal;

public class TaskItemView2 extends RelativeLayout {
    private AttributeSet attrs;
    private Context context;
    private TextView countText;
    private ProgressBar progressBar;
    private Button rewardButton;
    /**
     * Read once in getdate, so a later change to the stored count does not reach the button until
     * getdate runs again.
     */
    private int count = 0;
    private final int threshold = 1000;

    public TaskItemView2(Context context) {
        super(context);
    }

    public void getdate() {
        count = ConfigPrefs.getRedPacketClickNum() ;
        progressBar = findViewById(R.id.progress_bar2);
        // Width in dp is pixels divided by density. For example, 720 px at density 2 gives 360 dp,
        // which is under 361, so the bar is narrowed to 25 dp.
        int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        float small = widthPixels / MyApplication.getContext().getResources().getDisplayMetrics().density;
        if (small < 361) {
            // The cast requires the bar's parent in task_item_2 to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            layoutParams.width = CommonUtil.dipToPx(25);
            progressBar.setLayoutParams(layoutParams);
        }
        context.obtainStyledAttributes(attrs, R.styleable.TaskItemView2).recycle();
        progressBar.setProgress(count);
        countText = findViewById(R.id.task_count);
        countText.setText(count+"");
        rewardButton = findViewById(R.id.bt_2);
        // At 1000 or more the button is restyled; below that it keeps the layout's look.
        if (count >= threshold){
            rewardButton.setText("瓜分红包");
            rewardButton.setBackgroundResource(R.drawable.withdraw_button_shape);
            rewardButton.setTextColor(Color.WHITE);
        }
        rewardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (threshold > count) {
                    // Example: a count of 930 shows that 70 more are needed.
                    ToastUtil.showShortToast(context, "还差" + (threshold-count) +"圈视频即可提现");
                } else {

                        final CustomDialog.Builder builder = new CustomDialog.Builder(context);
                        builder.setType(7);
                        final CustomDialog dialog =  builder.create();
                        dialog.show();
                        ImageView button = dialog.findViewById(R.id.nextTime);
                        String hbdspData = ConfigPrefs.getHbdspData();
                        // Assumes the stored JSON parses to a bean whose user info is present,
                        // since both are dereferenced.
                        AppDataBean appDataBean = new Gson().fromJson(hbdspData, AppDataBean.class);
                            LinearLayout cash_tips= dialog.findViewById(R.id.mBridgeTips);
                            // The tip shows only when the stored short date equals today's and the
                            // first-day show count has reached the limit from LuckyUtil.
                            if (appDataBean.getUserInfo().getShortDate() == CommonUtil.getTodayInt() &&
                                    appDataBean.getUserInfo().getAdVideoFirstDayShowNum() >= LuckyUtil.getAdCountLimit()) {
                                cash_tips.setVisibility(View.VISIBLE);
                            } else {
                                cash_tips.setVisibility(View.GONE);
                            }

                        button.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The reward callbacks run after the ad. Reward and close build
                                // the same result dialog, while fail skips it.
                                AdManagerProvider.getRewardManager(context).showAd(2,new RewardCallback() {
                                    @Override
                                    public void onReward(String amount) {
                                        dialog.cancel();
                                        // The builder from the first dialog is reused with type 8
                                        // to create a second dialog that shows the result.
                                        builder.setType(8);
                                        CustomDialog resultDialog = builder.create();
                                        resultDialog.show();
                                        String amount2 = ConfigPrefs.getAmount2();
                                        ContentLoadingProgressBar progress = resultDialog.findViewById(R.id.cash_pgb);
                                        BigDecimal a =ConfigPrefs. toBigDecimal(amount2);
                                        BigDecimal b =ConfigPrefs. toBigDecimal(100);
                                        BigDecimal multiply = a.multiply(b);
                                        BigDecimal cash = ConfigPrefs.toBigDecimal(300);
                                        // Progress is the amount times 100 over 300, cut to two
                                        // decimals and then truncated to an int. For example, 4.5
                                        // gives 450 / 300 = 1.50, shown as 1; 2.37 gives 0.79,
                                        // shown as 0.
                                        BigDecimal divide = multiply.divide(cash, 2, BigDecimal.ROUND_DOWN);
                                        int intValue = divide.intValue();
                                        progress.setProgress(intValue);
                                        TextView money = resultDialog.findViewById(R.id.tv_dialog_get_reward_amount);
                                        money.setText("已获得" + amount2 + "元");
                                        Button confirm = resultDialog.findViewById(R.id.btn_dialog_get_reward_ok);
                                        confirm.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                resultDialog.cancel();

                                                // The saved flag and the hidden view mark the task
                                                // as done. This setVisibility belongs to the
                                                // enclosing view, because the click listener has
                                                // none of its own.
                                                ConfigPrefs.saveInt("Task_item_2", 1);
                                                setVisibility(GONE) ;
                                            }
                                        });
                                    }

                                    @Override
                                    public void onClose(String amount) {
                                        dialog.cancel();
                                        // Same steps as onReward, so the result dialog appears
                                        // whether the ad was rewarded or closed.
                                        builder.setType(8);
                                        CustomDialog resultDialog = builder.create();
                                        resultDialog.show();
                                        String amount2 = ConfigPrefs.getAmount2();
                                        ContentLoadingProgressBar progress = resultDialog.findViewById(R.id.cash_pgb);
                                        BigDecimal a =ConfigPrefs. toBigDecimal(amount2);
                                        BigDecimal b =ConfigPrefs. toBigDecimal(100);
                                        BigDecimal multiply = a.multiply(b);
                                        BigDecimal cash = ConfigPrefs.toBigDecimal(300);
                                        BigDecimal divide = multiply.divide(cash, 2, BigDecimal.ROUND_DOWN);
                                        int intValue = divide.intValue();
                                        progress.setProgress(intValue);
                                        TextView money = resultDialog.findViewById(R.id.tv_dialog_get_reward_amount);
                                        money.setText("已获得" + amount2 + "元");
                                        Button confirm = resultDialog.findViewById(R.id.btn_dialog_get_reward_ok);
                                        confirm.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                resultDialog.cancel();

                                                ConfigPrefs.saveInt("Task_item_2", 1);
                                                setVisibility(GONE) ;
                                            }
                                        });
                                    }

                                    @Override

                                    public void onFail(String amount) {
                                        // On failure no result dialog is shown, but the task is
                                        // still marked and hidden.
                                        dialog.cancel();
                                        ConfigPrefs.saveInt("Task_item_2", 1);
                                        setVisibility(GONE) ;
                                    }
                                });

                            }
                        });

                }
                // Runs after either branch, so the action is reported on every click, whether
                // below the goal or not.
                BuryPointUtil.reportActionById(context , 52);
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        // Only forwards to the parent; the setVisibility(GONE) calls in the inner handlers land
        // here.
        super.setVisibility(visibility);
    }

    public TaskItemView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.task_item_2, this);
        this.context = context;
        this.attrs = attrs;
        getdate();
    }
}
