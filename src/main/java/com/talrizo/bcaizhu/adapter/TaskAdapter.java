/*
 * Backs a ListView of spin-count tasks and pays out a task's reward after the user picks an ad
 * option in a dialog. The constructor keeps only tasks whose show flag is not 1. getView binds
 * each row's progress and a claim button; once progress reaches the total, a click calls addAd,
 * marks the item shown and refreshes the list. addAd reads the stored app data and chooses a
 * dialog by amount range, and every ad callback ends in AddReward. AddReward updates the amount
 * held in appDataBean, caps it, refreshes the label and toast, and writes appDataBean back as JSON
 * through synDataToLocation. isMoreThanAmountLimit is shared by the constructor and AddReward and
 * decides whether the cap applies.
 */
package com.talrizo.bcaizhu.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.ads.RewardCallback;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.model.bean.TaskItem;
import com.talrizo.bcaizhu.redpacket.RedPacketHomeFragment;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.RedPacketAnimator;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends BaseAdapter {


    final Context mContext;
    /**
     * Replaced in the constructor by a filtered copy, so the positions used by getView and by the
     * click listeners index this list and not the caller's list.
     */
    private List<TaskItem> taskItems = new ArrayList<>();

    /**
     * 总金额文本
     */
    private final TextView user_amount;
    /**
     * Shared state that AddReward changes (the amount and the apply-task list) and that is
     * serialized whole into ConfigPrefs. addAd reads a fresh copy from ConfigPrefs instead, so the
     * two agree only because AddReward saves after each change.
     */
    AppDataBean appDataBean;
    /**
     * The builder passed to the constructor is overwritten on each addAd call. commonDialog is
     * reassigned again when the bridge dialog's close icon opens the type-8 dialog, and the
     * listeners dismiss whichever dialog it holds at that moment.
     */
    CustomDialog.Builder builder;
    CustomDialog commonDialog;


    private RedPacketAnimator toastMoneyUtil;

    private final ImageView top_left_hg;
    private final LinearLayout add_money;
    private final RelativeLayout home_toast_manage;
    private TextView toast_amount;
    private boolean isMoreThanAmountLimit = false;

    /*
     * isMoreThanAmountLimit == true 即用户金额已达到高金额提现门槛；
     * 未达到时，领取奖励后的金额不超过 LuckyUtil.splitBoundary。
     * */
    public TaskAdapter(Context context, List<TaskItem> data, TextView user_amount, AppDataBean app, CustomDialog.Builder builder, ImageView top_left_hg,
            LinearLayout add_money, RelativeLayout home_toast_manage, TextView toast_amount) {
        this.mContext = context;
        this.user_amount = user_amount;
        this.appDataBean = app;
        this.top_left_hg = top_left_hg;
        this.add_money = add_money;
        this.home_toast_manage = home_toast_manage;
        this.toast_amount = toast_amount;

        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        toastMoneyUtil = new RedPacketAnimator((Activity) context, context, null);
        //过滤已完成的部分
        List<TaskItem> cur_data = new ArrayList<>();
        // A task with show == 1 is dropped, so rows finished before construction never appear. An
        // item marked shown later by a click stays in the list and is drawn with task_over_layout.
        for (TaskItem t : data) {
            if (t.getShow() != 1) {
                cur_data.add(t);
            }
        }
        this.taskItems = cur_data;
        this.builder = builder;

        // The flag is set when the amount equals withdrawAmountHigh, because compareTo returns 0
        // there. In that case AddReward skips the splitBoundary cap on the next reward.
        BigDecimal deci = new BigDecimal(app.getUserInfo().getAmount());
        if (deci.compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
            isMoreThanAmountLimit = true;
        } else {
            isMoreThanAmountLimit = false;
        }
    }

    /**
     * Credits reward to the user's amount, doubled when doubleIt is true, and persists the result.
     * It adds the value from LuckyUtil.clampAmount to the stored amount string and caps the sum at
     * splitBoundary while the flag is false. It then recomputes the flag from the new amount,
     * shows the toast, reports, updates the label, saves and logs the task. When show_hint is 1 it
     * also appends an apply-task record and saves a second time.
     */
    public void AddReward(int show_hint, boolean doubleIt, int total, BigDecimal reward, String premium) {
        AppDataBean.UserInfoBean userInfoBean = appDataBean.getUserInfo();
        BigDecimal oldAmount = ConfigPrefs.toBigDecimal(userInfoBean.getAmount());
        // Computed even when doubleIt is false, because the report below always sends it alongside
        // the base reward.
        BigDecimal doubledReward = LuckyUtil.calcDouble(reward, oldAmount);
        BigDecimal realReward = LuckyUtil.clampAmount(doubleIt ? doubledReward : reward, 0);
        String newAmount = RedPacketHomeFragment.addAmount(realReward.toString(), appDataBean.getUserInfo().getAmount());
        // The cap uses the flag as it stood before this reward. Example: the flag is false, the
        // boundary is B and the old amount plus realReward comes out above B, so newAmount becomes
        // B's string.
        if (!isMoreThanAmountLimit) {
            BigDecimal newAmountDecimal = new BigDecimal(newAmount);
            BigDecimal splitboundary = LuckyUtil.splitBoundary;
            if (newAmountDecimal.compareTo(splitboundary) >= 0) {
                newAmount = splitboundary.toString();
            }
        }
        // The toast is given realReward itself, not the amount left after any cap on the total.
        toastMoneyUtil.showReward(realReward.toString(), add_money, home_toast_manage, toast_amount, false);
        BigDecimal newAmountValue = new BigDecimal(newAmount);
        BigDecimal withdrawHigh = ApiConstants.withdrawAmountHigh;
        if (newAmountValue.compareTo(withdrawHigh) >= 0) {
            // The reach date is written only while the stored value is 0, so the first day the
            // threshold was reached is kept across later rewards.
            if (ConfigPrefs.getReachRequireShortDate() == 0) {
                ConfigPrefs.saveReachRequireShortDate(CommonUtil.getTodayInt());
            }
            // Recomputed from the new amount, which may be capped, so the next AddReward call and
            // its cap decision see this result.
            isMoreThanAmountLimit = true;
        } else {
            isMoreThanAmountLimit = false;
        }
        userInfoBean.setAmount(newAmount);
        // Read back through ConfigPrefs.toBigDecimal so the comparisons below parse it the same
        // way as oldAmount.
        BigDecimal newAmountDecimal = ConfigPrefs.toBigDecimal(userInfoBean.getAmount());
        // premium arrives as a percentage string: "250" gives "2.5". A null premium or "0.0D"
        // (an ad that failed or gave no ecpm) passes "0.0D" on unchanged.
        String premiumInDecimal = premium != null && !premium.equals("0.0D") ? new BigDecimal(premium).divide(new BigDecimal(100)).toString() : "0.0D";
        AdEventReporter.reportReward(doubleIt ? "任务奖励翻倍" : "任务奖励无翻倍", reward.toString(), doubledReward.toString(),
                oldAmount.toString(), newAmountDecimal.toString(), userInfoBean.getAdVideoShowNum(),
                LuckyUtil.getTodayAdShowFlag(), premiumInDecimal);
        // 檢查是否達成提現紅包門檻
        if (newAmountDecimal.compareTo(oldAmount) > 0 &&
                newAmountDecimal.compareTo(withdrawHigh) >= 0 &&
                oldAmount.compareTo(withdrawHigh) < 0) {
            // Fires only on the reward that crosses withdrawHigh, with the old amount below it and
            // the new one at or above it. Example with threshold T: going from just under T to T
            // reports, but a later step from T upward does not, because the old amount is no
            // longer below T.
            BuryPointUtil.reportLoginLevel(mContext, 1, newAmountDecimal.toString());
        }
        user_amount.setText(newAmount + "元");
        //保存数据
        synDataToLocation();
        //记录点击事件
        logTask(total);

        // Appends an apply-task entry with task type 0 and source type 1, stamped with the current
        // time. It is saved again here because synDataToLocation ran before this entry existed.
        if(show_hint == 1){
            List<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> taskList = appDataBean.getAllowApplyTaskInfo().getAllowApplyTaskList();
            AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean newTaskBean = new AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean();
            newTaskBean.setAddTime( CommonUtil.getNowTime());
            newTaskBean.setTaskType(0);
            newTaskBean.setSourceType(1);
            taskList.add(newTaskBean);
            if(appDataBean != null){
                Gson hbdspGson = new Gson ();
                String data = hbdspGson.toJson(appDataBean);
                ConfigPrefs.saveHbdspData(data);
            }
        }
    }

    /**
     * Shows a dialog for claiming item's reward, chosen by the amount stored in ConfigPrefs rather
     * than appDataBean. From splitBoundary (inclusive) up to withdrawAmountHigh (exclusive) it
     * builds the type-7 bridge dialog, and otherwise the type-25 dialog with two ad buttons.
     * Either dialog is shown 100 ms later.
     */
    public void addAd(final TaskItem item) {
        final BigDecimal reward = item.getReward();
        final int show_hint = item.getShow_hint();
        final int total = item.getTotal();

        // Parses the persisted JSON; it must hold an AppDataBean with user info, or the next line
        // throws.
        AppDataBean finalApp = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        BigDecimal MyAmountDecimal = ConfigPrefs.toBigDecimal(finalApp.getUserInfo().getAmount());
        // 判斷是否應彈出橋接視窗
        if (MyAmountDecimal.compareTo(LuckyUtil.splitBoundary) >= 0 && MyAmountDecimal.compareTo(ApiConstants.withdrawAmountHigh) < 0) {
            builder = new CustomDialog.Builder(this.mContext);
            builder.setType(7);
            commonDialog = builder.create();
            ImageView ImageClose = commonDialog.findViewById(R.id.nextTime);
            LinearLayout mBridgeTips = commonDialog.findViewById(R.id.mBridgeTips);
            AppDataBean.UserInfoBean userData = finalApp.getUserInfo();
            // The tips show only when the stored short date is today and the first-day ad count
            // has reached LuckyUtil.getAdCountLimit().
            if (userData.getShortDate() == CommonUtil.getTodayInt() && userData.getAdVideoFirstDayShowNum() >= LuckyUtil.getAdCountLimit()) {
                mBridgeTips.setVisibility(View.VISIBLE);
            } else {
                mBridgeTips.setVisibility(View.GONE);
            }

            // Closing the bridge dialog pays no reward. It swaps commonDialog for a type-8 dialog
            // showing the current total, and that dialog's button only dismisses it and records
            // the task through logTask.
            ImageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    // 彈出一般領獎窗
                    builder = new CustomDialog.Builder(mContext);
                    builder.setType(8);
                    commonDialog = builder.create();
                    Button ReceiveButton = commonDialog.findViewById(R.id.btn_dialog_get_reward_ok);
                    TextView item_min_money_tv = commonDialog.findViewById(R.id.tv_dialog_get_reward_amount);
                    item_min_money_tv.setText("已获得" + finalApp.getUserInfo().getAmount() + "元");
                    ReceiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            commonDialog.dismiss();
                            logTask(total);
                        }
                    });
                    commonDialog.show();
                }
            });
        } else {
            builder = new CustomDialog.Builder(this.mContext);
            builder.setType(25);
            commonDialog = builder.create();
            TextView item_min_money_tv = commonDialog.findViewById(R.id.item_min_money_tv);
            // Shows the clamped reward with two decimals, prefixed by a plus sign.
            item_min_money_tv.setText("+" + ConfigPrefs.formatDecimal(LuckyUtil.clampAmount(reward, 0), 2));
            ImageView popview_half_btn = commonDialog.findViewById(R.id.popview_half_btn);
            LinearLayout popview_daily_btn = commonDialog.findViewById(R.id.popview_daily_btn);
            // Plays an interstitial through showAd3 and credits the plain reward whichever
            // callback fires. Disabling the button stops a second tap from starting another ad.
            popview_half_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popview_half_btn.setEnabled(false);
                    commonDialog.dismiss();
                    AdManagerProvider.getInterstitialManager(mContext).showAd3(6, new RewardCallback() {
                        @Override
                        public void onReward(String premium) {
                            AddReward(show_hint, false, total, reward, premium);
                        }

                        @Override
                        public void onFail(String premium) {
                            AddReward(show_hint, false, total, reward, premium);
                        }

                        @Override
                        public void onClose(String premium) {
                            AddReward(show_hint, false, total, reward, premium);
                        }
                    });
                    BuryPointUtil.reportActionById(mContext, 54);
                }
            });
            // Plays a rewarded ad. Only onReward credits the doubled amount; a failure or a close
            // credits the plain reward.
            popview_daily_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popview_daily_btn.setEnabled(false);
                    commonDialog.dismiss();
                    AdManagerProvider.getRewardManager(mContext).showAd(2, new RewardCallback() {
                        @Override
                        public void onReward(String premium) {
                            AddReward(show_hint, true, total, reward, premium);
                        }

                        @Override
                        public void onFail(String premium) {
                            AddReward(show_hint, false, total, reward, premium);
                        }

                        @Override
                        public void onClose(String premium) {
                            AddReward(show_hint, false, total, reward, premium);
                        }
                    });
                    BuryPointUtil.reportActionById(mContext, 53);
                }
            });
        }
        // commonDialog is read when the Runnable runs, so it shows whichever dialog was assigned
        // last. new Handler() uses the calling thread's Looper, so addAd must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                commonDialog.show();
            }
        }, 100);
    }

    @Override
    public int getCount() {
        return taskItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * These fields are reused for whichever row getView is binding and hold no per-row state
     * between calls.
     */
    private TextView textView1;
    private ProgressBar progressBar;
    private TextView textView2;
    private TextView textView1_1;
    private TextView textView1_2;
    private TextView vtitext3_1;
    private Button vtibtn3;

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {
        // A shown row always inflates a fresh task_over_layout and ignores converView, so it has
        // no claim button.
        if (taskItems.get(position).getShow() == 1) {
            converView = LayoutInflater.from(mContext).inflate(R.layout.task_over_layout, null);

        } else {
            // A finished row's task_over_layout can come back as converView: it has no task views.
            if (converView == null || converView.findViewById(R.id.rewardButton) == null) {
                converView = LayoutInflater.from(mContext).inflate(R.layout.task_item_layout, null);

            }
            textView1 = converView.findViewById(R.id.textView1);
            textView1.setText("累计转" + taskItems.get(position).getTotal() + "圈");
            progressBar = converView.findViewById(R.id.progressBar);
            progressBar.setMax(taskItems.get(position).getTotal());
            progressBar.setProgress(taskItems.get(position).getProgress());
            textView2 = converView.findViewById(R.id.textView2);
            textView2.setText(taskItems.get(position).getRewardStr());

            textView1_1 = converView.findViewById(R.id.textView1_1);
            textView1_2 = converView.findViewById(R.id.textView1_2);
            // The ints are turned into strings with + "" because setText(int) would treat an int
            // as a string resource id.
            textView1_1.setText(taskItems.get(position).getProgress() + "");
            textView1_2.setText(taskItems.get(position).getTotal() + "");
            vtitext3_1 = converView.findViewById(R.id.vtitext3_1);
            if (taskItems.get(position).getShow_hint() == 0){
                vtitext3_1.setVisibility(View.GONE);
            }else {
                vtitext3_1.setVisibility(View.VISIBLE);
            }
            vtibtn3 = converView.findViewById(R.id.rewardButton);
            if (taskItems.get(position).getShowBtnType() == 1) { //显示按钮

                vtibtn3.setText("领取奖励");

                vtibtn3.setTextColor(Color.WHITE);
                vtibtn3.setBackgroundResource(R.drawable.want_money2);
                vtibtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view is disabled before the progress check, so a tap on an
                        // unfinished task disables it too.
                        view.setEnabled(false);
                        if (taskItems.get(position).getProgress() >= taskItems.get(position).getTotal()) {


                            // Only a null result counts as no network; any non-null result goes on
                            // to addAd.
                            Boolean isNetworkConnected = CommonUtil.isNetworkConnected(mContext);
                            if (isNetworkConnected == null) {
                                ToastUtil.showShortToast(mContext, mContext.getResources().getString(R.string.check_network));
                                return;
                            } else {
                                addAd(taskItems.get(position));
                                // Setting show to 1 and refreshing makes getView draw
                                // task_over_layout for this row. The item stays in taskItems, so
                                // getCount does not change.
                                taskItems.get(position).setShow(1);
                                notifyDataSetChanged();
                            }
                        }
                        /*
                         * 买量渠道埋点
                         * 【action_id】 ：51
                         * 【事件名称】 ：领取任务奖励
                         * */
                        BuryPointUtil.reportActionById(mContext, 51);
                    }
                });
            }
        }
        return converView;
    }


    //记录点击过领取任务奖励的按钮
    public void logTask(int s) {

        // The key is "Task_item_10_" followed by the task total: a total of 50 gives
        // Task_item_10_50, so tasks with the same total share one flag.
        ConfigPrefs.saveInt("Task_item_" + 10 + "_" + s, 1);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }


    /**
     * Serializes all of appDataBean with Gson into ConfigPrefs, which addAd later reads back. A
     * null appDataBean writes nothing.
     */
    public void synDataToLocation() {
        if (appDataBean != null) {
            Gson hbdspGson = new Gson ();
            String data = hbdspGson.toJson(appDataBean);
            ConfigPrefs.saveHbdspData(data);
        }
    }
}
