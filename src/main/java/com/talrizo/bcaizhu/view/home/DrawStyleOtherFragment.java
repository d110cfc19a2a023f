/*
 * Shows the home screen's balance header, a withdrawal-progress hint and a list of reward tasks,
 * all rebuilt from the JSON app data stored in ConfigPrefs. initViews binds the views and calls
 * getDate, which runs again each time the fragment becomes visible. getDate parses the data, sets
 * the balance and hint texts (passing to dealApplyHintShow once enough rounds are done), builds
 * taskItemList from the stored red-packet count and gives it to a new TaskAdapter. Header taps
 * leave through an IntCallback, the host must set the dialog builder before getDate for the
 * adapter to get it, and isLoadAd reads the most recently built list.
 */
package com.talrizo.bcaizhu.view.home;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.adapter.TaskAdapter;
import com.talrizo.bcaizhu.tick.IntCallback;
import com.talrizo.bcaizhu.model.base.BaseFragment;
import com.talrizo.bcaizhu.model.base.Lucky.RedCountDayBean;
import com.talrizo.bcaizhu.model.base.Lucky.UserLevelBean;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.model.bean.TaskItem;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.StatusBarUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;
import com.talrizo.bcaizhu.view.webview.TaskItemView1;
import com.talrizo.bcaizhu.view.webview.TaskItemView2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DrawStyleOtherFragment extends BaseFragment implements View.OnClickListener {
    TaskItemView1 taskItemView1;
    TaskItemView2 taskItemView2;
    ListView listView;
    private ImageView top_left_hg;
    private RelativeLayout user_amount_div;

    private TextView user_amount;
    private RelativeLayout apply_task_manage;
    private TextView home_top_apply_hint_rule1_line1, home_top_apply_hint_rule1_line2;
    private RelativeLayout home_toast_manage;
    private TextView toast_amount;
    private LinearLayout home_top_1, add_money;
    private CustomDialog.Builder mCommonDialog;

    /**
     * Set by getDate when the balance is at or above ApiConstants.withdrawAmountHigh; picks the
     * branch in dealApplyHintShow.
     */
    private boolean isMoreThanAmountLimit = false;
    private int reachRequireShortDate = 0;
    /**
     * Red-packet click count read from ConfigPrefs on each getDate; it decides how many task rows
     * are built.
     */
    private int redCount = 0;
    private AppDataBean appDataBean;
    View view;

    /**
     * Rebuilt from scratch on every getDate, so isLoadAd always sees the list of the latest
     * refresh.
     */
    private List<TaskItem> taskItemList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_draw_style_other;
    }

    @Override
    public void initViews(View view) {
        // Kept because getDate looks up the ListView from this root on every refresh, not only
        // during initViews.
        this.view = view;
        top_left_hg = view.findViewById(R.id.top_left_hg);
        top_left_hg.setOnClickListener(this);
        user_amount_div = view.findViewById(R.id.home_top_1_money_mid);
        user_amount_div.setOnClickListener(this);

        apply_task_manage = view.findViewById(R.id.home_top_apply_hint);
        apply_task_manage.setOnClickListener(this);

        user_amount = view.findViewById(R.id.user_amount);

        appDataBean = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);

        taskItemView1 = view.findViewById(R.id.task_item_view_1);
        taskItemView2 = view.findViewById(R.id.task_item_view_2);

        add_money = view.findViewById(R.id.add_money);
        home_toast_manage = view.findViewById(R.id.home_toast_manage);
        home_top_1 = view.findViewById(R.id.home_top_1);
        home_top_apply_hint_rule1_line1 = view.findViewById(R.id.home_top_apply_hint_rule1_line1);
        home_top_apply_hint_rule1_line2 = view.findViewById(R.id.home_top_apply_hint_rule1_line2);
        toast_amount = view.findViewById(R.id.toast_amount);
        // Pushes the header down by the status bar height so its content is not drawn under the
        // status bar.
        home_top_1.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);

        // Fills the header and task list right away; later refreshes come from onHiddenChanged.
        getDate();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onClick(View view) {
        // All three header areas lead to the same place: they ask the host to switch to index 2.
        switch (view.getId()) {
            case R.id.home_top_apply_hint:
            case R.id.top_left_hg:
            case R.id.home_top_1_money_mid: {
                // The callback is set by the host through setChangeFragmentInterface and may still
                // be null, so a tap before that does nothing.
                if (changeFragmentInterface != null) {
                    changeFragmentInterface.onIndex(2);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getDate() {
        // Reparsed on every call so a refresh picks up whatever the stored JSON now holds.
        appDataBean = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        int clickNum = appDataBean.getRedPacketPaoInfo().getClickNum();
        // The amount is a string, parsed as BigDecimal so the limit comparison is exact; equal to
        // the limit counts as over it.
        if (new BigDecimal(appDataBean.getUserInfo().getAmount()).compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
            isMoreThanAmountLimit = true;
        } else {
            isMoreThanAmountLimit = false;
        }
        user_amount.setText(appDataBean.getUserInfo().getAmount() + "元");
        // Until the click count reaches applyGuideShowOpportunity the hint shows the rounds still
        // needed; e.g. a threshold of 10 with clickNum 7 shows 3.
        if (clickNum < LuckyUtil.applyGuideShowOpportunity) {
            apply_task_manage.setVisibility(View.VISIBLE);
            home_top_apply_hint_rule1_line1.setText(Html.fromHtml("再转<font color='#FFE294'> " + (LuckyUtil.applyGuideShowOpportunity - clickNum) + " </font>圈"));
            home_top_apply_hint_rule1_line2.setText("就可以提现啦");
        } else {
            // Made visible here, but dealApplyHintShow may hide it again in its level and
            // daily-goal branches.
            apply_task_manage.setVisibility(View.VISIBLE);
            dealApplyHintShow();
        }

        redCount = ConfigPrefs.getRedPacketClickNum();

        taskItemView1.getdate();
        taskItemView2.getdate();

        taskItemList = new ArrayList<>();
        // Below 15 red-packet clicks the loop runs i = 1..11, which gives 10 rows, because 11 is
        // odd and above 10. From 15 on, every 5 more clicks add 2 to the bound. For example,
        // redCount 25 gives 12 + (10/5)*2 + 1 = 17.
        int maxClickNum = 12;
        if (redCount >= 15) {
            maxClickNum = maxClickNum + ((redCount - 15) / 5) * 2 + 1;
        }
        // The bound i <= 30 caps the row count however large redCount gets. Traced for redCount
        // 25, i runs 1..16 and gives 13 rows.
        for (int i = 1; i < maxClickNum && i <= 30; ++i) {
            BigDecimal toAmount = ConfigPrefs.toBigDecimal(0);
            // Fixed reward per step: 1 at steps 1, 6 and 10, 0.3 at step 2, 0.5 at steps 3–5 and
            // 7–8, and 5 at step 9. Every step after 10 gets 0.6.
            switch (i) {
                case 1:
                case 6:
                case 10:
                    toAmount = ConfigPrefs.toBigDecimal("1");
                    break;
                case 2:
                    toAmount = ConfigPrefs.toBigDecimal("0.3");
                    break;
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                    toAmount = ConfigPrefs.toBigDecimal("0.5");
                    break;
                case 9:
                    toAmount = ConfigPrefs.toBigDecimal("5");
                    break;
                default:
                    toAmount = ConfigPrefs.toBigDecimal("0.6");
                    break;
            }
            // Steps 1–10 are always kept; after that only even steps (12, 14, …) are added, so odd
            // steps above 10 produce no row.
            if (i <= 10 || i % 2 != 1) {
                int showWordType = 0;
                // With list size 0 or 1 the type stays 0; after that every row added when the size
                // is a multiple of 3 (3, 6, 9, …) gets type 1.
                if (taskItemList.size() > 1) {
                    showWordType = taskItemList.size() % 3 == 0 ? 1 : 0;
                }
                TaskItem taskItem = new TaskItem(redCount, i * 10, toAmount, showWordType);
                // A positive stored value under a key built from the item's getTotal() marks the
                // row as already shown.
                if (ConfigPrefs.getIntByKey("Task_item_10_" + taskItem.getTotal()) > 0) {
                    taskItem.setShow(1);
                }
                taskItemList.add(taskItem);
            }
        }
        // Extra rows, one for each multiple of 10 from 70 to 150 that redCount has reached, added
        // after the step rows.
        if (redCount >= 70) {
            // The threshold grows by a cumulative step: 480 at 70, 600 at 80, 720 at 90, 850 at
            // 100, 990 at 110, 1120 at 120, 1300 at 130, 1600 at 140 and 2000 at 150.
            int hmSize = 480;
            for (int i = 70; i <= 150; i += 10) {
                if (redCount >= i) {
                    BigDecimal toAmount = ConfigPrefs.toBigDecimal("0.6");
                    // Rows at 120 and above pay 5 instead of 0.6.
                    if (i >= 120) {
                        toAmount = ConfigPrefs.toBigDecimal("5");
                    }
                    // Only 70, 100 and 130 leave remainder 10 when divided by 30, so those three
                    // rows get word type 1.
                    int showWordType = i % 30 == 10 ? 1 : 0;
                    switch (i) {
                        case 80:
                        case 90:
                            hmSize = hmSize + 120;
                            break;
                        case 100:
                            hmSize = hmSize + 130;
                            break;
                        case 110:
                            hmSize = hmSize + 140;
                            break;
                        case 120:
                            hmSize = hmSize + 130;
                            break;
                        case 130:
                            hmSize = hmSize + 180;
                            break;
                        case 140:
                            hmSize = hmSize + 300;
                            break;
                        case 150:
                            hmSize = hmSize + 400;
                            break;
                    }
                    TaskItem taskItem = new TaskItem(redCount, hmSize, toAmount, showWordType);
                    if (ConfigPrefs.getIntByKey("Task_item_10_" + taskItem.getTotal()) > 0) {
                        taskItem.setShow(1);
                    }
                    taskItemList.add(taskItem);
                }
            }
        }

        listView = view.findViewById(R.id.task_select_ceil_lv);

        // The adapter gets the header views and the dialog builder at construction, so a builder
        // set after this call only reaches adapters made by later refreshes.
        final TaskAdapter taskAdapter = new TaskAdapter(getActivity(), taskItemList, user_amount, appDataBean,
                mCommonDialog, top_left_hg, add_money, home_toast_manage, toast_amount);
        listView.setAdapter(taskAdapter);
        // A positive stored Task_item_2 value hides the second task view on this and every later
        // refresh.
        if (ConfigPrefs.toInt(ConfigPrefs.getIntByKey("Task_item_2")) > 0) {
            taskItemView2.setVisibility(View.GONE);
        }
    }

    /**
     * 处理申请提示的显示逻辑
     */
    private void dealApplyHintShow() {
        // Runs only once the guide threshold is reached. It chooses among a level hint, a
        // daily-rounds hint or a remaining-amount hint.
        AppDataBean.UserInfoBean userInfo = appDataBean.getUserInfo();
        int clickNum = appDataBean.getRedPacketPaoInfo().getClickNum();
        if (isMoreThanAmountLimit) {
            UserLevelBean curHourLevel = LuckyUtil.getUserLevel(appDataBean.getRedPacketPaoInfo().getClickNum());
            // From day 3 the hint is level based: rounds left = start_num + gap_num - clickNum.
            // For example, start 100, gap 20 and clickNum 110 show 10 rounds to reach level + 1;
            // levels with show_gap other than 1 hide the hint.
            if (RedCountDayBean.init().getDay() >= 3) {
                if (curHourLevel.getShow_gap() == 1) {
                    home_top_apply_hint_rule1_line1.setText(Html.fromHtml("今日再转<font color='#FFE294'> " + (curHourLevel.getStart_num() + curHourLevel.getGap_num() - clickNum) + " </font>圈"));
                    home_top_apply_hint_rule1_line2.setText(Html.fromHtml("可升<font color='#FFE294'> " + (curHourLevel.getLevel() + 1) + " </font>级"));
                    apply_task_manage.setVisibility(View.VISIBLE);
                } else {
                    apply_task_manage.setVisibility(View.GONE);
                }
            } else {
                // Before day 3 the goal is 80 rounds a day. For example, 50 done today shows 30
                // more, and 80 or more hides the hint.
                int todayAlreadyClickNum = getClickHongBaoPaoNumNowDay();
                if (todayAlreadyClickNum >= 80) {
                    apply_task_manage.setVisibility(View.GONE);
                } else {
                    apply_task_manage.setVisibility(View.VISIBLE);
                    home_top_apply_hint_rule1_line1.setText(Html.fromHtml("今日再转<font color='#FFE294'> " + (80 - todayAlreadyClickNum) + " </font>圈"));
                    home_top_apply_hint_rule1_line2.setText(Html.fromHtml("可提现"));
                }
            }
        } else {
            // Shows what is left to reach 300, rounded half-up to two decimals. For example, an
            // amount of 123.456 gives 176.544, shown as 176.54.
            home_top_apply_hint_rule1_line1.setText(Html.fromHtml("再赚<font color='#FFE294'> " + CommonUtil.trimTrailingZeros(new BigDecimal(300).subtract(new BigDecimal(userInfo.getAmount())).setScale(2, BigDecimal.ROUND_HALF_UP).toString()) + " </font>元"));
            home_top_apply_hint_rule1_line2.setText(Html.fromHtml("可提现<font color='#FFE294'> 300 </font>元"));
        }
    }

    /**
     * 获取当天已经点击红包泡的次数
     */
    private int getClickHongBaoPaoNumNowDay() {
        // Today's progress counts only while the stored short date equals today.
        AppDataBean.EveryDayApplyTaskBean everyDayApplyTask = appDataBean.getEveryDayApplyTask();
        if (everyDayApplyTask.getShortDate() == CommonUtil.getTodayInt()) {
            return everyDayApplyTask.getTaskProgress();
        } else {
            // On a new day this resets the date, the progress and both task-use flags on the
            // parsed bean and reports 0 rounds.
            everyDayApplyTask.setShortDate(CommonUtil.getTodayInt());
            everyDayApplyTask.setTaskProgress(0);
            everyDayApplyTask.setTask_100_isUse(0);
            everyDayApplyTask.setTask_200_isUse(0);
            return 0;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, so switching back to this tab shows
        // current data.
        if (!hidden) {
            getDate();
        }
    }

    private IntCallback changeFragmentInterface;

    public void setChangeFragmentInterface(IntCallback changeFragmentInterface) {
        this.changeFragmentInterface = changeFragmentInterface;
    }

    public void setmCommonDialog(CustomDialog.Builder builder) {
        mCommonDialog = builder;
    }

    /**
     * True when any row of the last built list is not yet marked shown and has button type 1; an
     * exception while scanning is printed and counts as false.
     */
    public boolean isLoadAd() {
        try {
            for (TaskItem taskItem : taskItemList) {
                if (taskItem.getShow() != 1 && taskItem.getShowBtnType() == 1) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
