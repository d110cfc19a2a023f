/*
 * Drives the user-center screen: balance, user level, withdrawal tiers, the list of lottery
 * chances and the lottery dialog. initDatas is the central refresh and rebuilds the in-memory
 * AppDataBean from the JSON kept in ConfigPrefs; any change the screen makes to that bean reaches
 * storage only through synDataToLocation. A lottery spin passes through LotteryTaskClickListener,
 * LotteryStartClickListener, LotteryRollRunnable and LotteryStopTask, which read and write this
 * fragment's package-private fields (i, isrungame, stopindex, parr, button, homeInputDialog),
 * before LotteryCircleHandler hands the result to dealLuckResult. Withdrawal and WeChat login both
 * go out through requestData and come back in onSuccess, which tells them apart by API path.
 */
package com.talrizo.bcaizhu.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.ads.RewardCallback;
import com.talrizo.bcaizhu.adapter.LotteryChanceAdapter;
import com.talrizo.bcaizhu.adapter.WithdrawMoneyAdapter;
import com.talrizo.bcaizhu.event.LoginCallbackBridge;
import com.talrizo.bcaizhu.model.base.BaseFragment;
import com.talrizo.bcaizhu.model.base.DataView;
import com.talrizo.bcaizhu.model.base.ImplLoader;
import com.talrizo.bcaizhu.model.base.Lucky.ExtractBean;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyReturnBean;
import com.talrizo.bcaizhu.model.base.Lucky.UserLevelBean;
import com.talrizo.bcaizhu.model.base.ResultCallback;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.model.bean.AuthLoginBean;
import com.talrizo.bcaizhu.model.bean.BaseApiResultBean;
import com.talrizo.bcaizhu.model.bean.WithdrawMoneyBean;
import com.talrizo.bcaizhu.share.ShareCallbackImpl;
import com.talrizo.bcaizhu.tick.IntCallback;
import com.talrizo.bcaizhu.tick.VoidCallback;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.CryptoHelper;
import com.talrizo.bcaizhu.utils.EventTracker;
import com.talrizo.bcaizhu.utils.ImageLoader;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.StatusBarUtil;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;
import com.talrizo.bcaizhu.view.home.LoginActivity;
import com.talrizo.bcaizhu.view.home.SettingsActivity;
import com.talrizo.bcaizhu.view.home.TickRunnable;
import com.talrizo.bcaizhu.view.home.UserFragmentHandler;
import com.talrizo.bcaizhu.view.home.WithdrawLogActivity;
import com.talrizo.bcaizhu.view.luckywiew.PanelItemView;
import com.talrizo.bcaizhu.view.webview.UserAgreementActivity;
import com.talrizo.bcaizhu.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment implements ResultCallback, DataView, View.OnClickListener {
    /**
     * The chance the user picked in the lottery list. LotteryTaskClickListener sets it, and
     * dealLuckResult removes it from the stored list once the spin ends.
     */
    public AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean allowApplyTaskBean;
    /**
     * In-memory copy of the app data. It is replaced from ConfigPrefs on each initDatas, so edits
     * made to it are lost unless synDataToLocation runs first.
     */
    AppDataBean appDataBean;
    /**
     * Lottery dialog built for each chance click; LotteryTaskClickListener shows it and
     * LotteryStopTask dismisses it.
     */
    CustomDialog homeInputDialog;
    RecyclerView lottery_model;
    RecyclerView rv;
    /**
     * Start button of the current lottery dialog. LotteryStartClickListener disables it, and the
     * roll thread posts its focus updates through it.
     */
    Button button;
    Button withdraw_now_btn;
    Button withdraw_real_btn;
    Button lap_btn;
    LotteryChanceAdapter lotteryChanceAdapter;
    /**
     * Chances shown in the list, holding only those that passed taskRecycleView's time filter; it
     * is reassigned to a new list on every rebuild.
     */
    ArrayList<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> TaskList = new ArrayList<>();
    TextView user_level;                    //用户等级
    TextView detail_introduce;                    //说明介绍
    TextView tip_user_level;                    //下次冲刺用户
    TextView tip_user_cycles;                    //距离下次达到下次冲刺用户
    LinearLayout progress_modal;                    //进度包裹
    LinearLayout level_3_tip;                    //等级包裹
    TextView progress_percent;                    //百分比进度
    LinearLayout withdraw_now;
    TextView account_money;                    //账户余额
    TextView user_name;                    //用户名字字段
    TextView money_introduce;                    //提现说明信息
    ImageView header_pic;                    //头像
    ImageView set_btn;                    //设置按钮
    TextView withdraw_log;                    //提现记录
    ProgressBar how_far_progress;                    //多久达到进度条
    TextView how_far_text;                    //距下次提现还差的圈数
    TextView caution_text;                    //提示信息
    RelativeLayout video_fragment_content;                    //头部主题相对布局
    /**
     * Selected withdrawal tier; initDatas resets it to the first tier, 0.3.
     */
    WithdrawMoneyBean activeMoneyBean;
    /**
     * Set by the host through setChangeFragmentInterface and may be null, so every caller shown
     * checks it first.
     */
    IntCallback changeFragmentInterface;
    /**
     * Dialog builder supplied through setmCommonDialog; it must be set before any dialog here is
     * created. setType decides what the next create() builds, which is why every create here comes
     * right after a setType.
     */
    CustomDialog.Builder mCommonDialog;
    /**
     * Thread running the tick started in initOpenHongBaoTime, kept so that onDestroy can interrupt
     * it.
     */
    Thread hBThread;
    /**
     * Delay in milliseconds between spin steps before getInterruptTime first changes it.
     */
    private final static int DEFAULT_SPEED = 200;
    ContentLoadingProgressBar progress_level_1;                    //等级的进度
    ContentLoadingProgressBar progress_level_2;                    //等级的进度
    ContentLoadingProgressBar progress_level_3;                    //等级的进度
    ImageView wrap_content_check_1;                    //二级进度的勾选图标
    ImageView wrap_content_check_2;                    //三级进度的勾选图标
    ImageView guide_animation;                    //引导动画

    private TickRunnable openHBRunable;
    /**
     * Day, as the integer from CommonUtil.getTodayInt, on which the balance first reached the
     * limit. It stays 0 until luckCashDialog loads it from ConfigPrefs, so getIsAntiAddiction
     * returns 0 before then.
     */
    private int reachRequireShortDate = 0;                        //余额达到限制金额时的日期
    /**
     * The five withdrawal tiers, rebuilt by withdrawMoneyModal on each initDatas.
     */
    private ArrayList<WithdrawMoneyBean> mWithdrawMoney = new ArrayList<>();
    WithdrawMoneyAdapter withdrawMoneyAdapter;
    /**
     * Receives the tick thread's empty messages, so the tick's work runs on the handler's Looper
     * thread instead of the tick thread.
     */
    private final UserFragmentHandler mHandler = new UserFragmentHandler(this);
    PanelItemView itemp1, itemp2, itemp3, itemp4, itemp5, itemp6, itemp7, itemp8;
    /**
     * Panel cells in spin order, indexed by step % 8; LotteryTaskClickListener replaces the array
     * for each dialog.
     */
    PanelItemView[] parr = new PanelItemView[8];
    /**
     * Spin step counter shared with the roll thread. It is reset to 0 when a chance is opened and
     * advanced before each focus move.
     */
    int i = 1;
    /**
     * Loop flag of the roll thread; the thread clears it itself once it reaches the stop cell.
     */
    boolean isrungame = true;
    /**
     * Current delay between steps, adjusted by getInterruptTime. LotteryTaskClickListener resets i
     * but not this field, so a new spin starts at the delay the previous one ended with.
     */
    long currentSpeed = DEFAULT_SPEED;
    /**
     * Panel index from 0 to 7 on which the spin must end. It is chosen in LotteryTaskClickListener
     * and read again by dealLuckResult to pick the prize dialog.
     */
    int stopindex = 0;
    /**
     * Clicks still needed to reach the next multiple of 20, computed in initDatas and shown by the
     * lap button's toast.
     */
    int farNumber = 0;                         //距离提现的距离
    /**
     * True when the balance is at or over ApiConstants.withdrawAmountHigh; it steers both the stop
     * cell and the prize amount for cells 3 and 7.
     */
    boolean isMoreThanAmountLimit = false;                    //是否超过了限制金额
    /**
     * Receives the stop message from LotteryStopTask, whose what field carries the chance's
     * sourceType.
     */
    LotteryCircleHandler lotteryCircleHandler = new LotteryCircleHandler(this);


    @Override
    public int getLayoutId() {
        return R.layout.fragment_usercenter;
    }

    @Override
    public void initViews(View view) {
        //初始化用户中心的界面ui
        EventBus.getDefault().register(this);
        header_pic = view.findViewById(R.id.header_pic);
        user_name = view.findViewById(R.id.user_name);
        account_money = view.findViewById(R.id.account_money);
        set_btn = view.findViewById(R.id.set_btn);
        withdraw_log = view.findViewById(R.id.withdraw_log);
        user_level = view.findViewById(R.id.user_level);
        progress_modal = view.findViewById(R.id.progress_modal);
        wrap_content_check_1 = view.findViewById(R.id.wrap_content_check_1);
        wrap_content_check_2 = view.findViewById(R.id.wrap_content_check_2);
        progress_level_1 = view.findViewById(R.id.progress_level_1);
        progress_level_2 = view.findViewById(R.id.progress_level_2);
        progress_level_3 = view.findViewById(R.id.progress_level_3);
        progress_percent = view.findViewById(R.id.progress_percent);
        level_3_tip = view.findViewById(R.id.level_3_tip);
        tip_user_level = view.findViewById(R.id.tip_user_level);
        tip_user_cycles = view.findViewById(R.id.tip_user_cycles);
        detail_introduce = view.findViewById(R.id.detail_introduce);
        withdraw_now = view.findViewById(R.id.withdraw_now);
        withdraw_now = view.findViewById(2131232421);
        lottery_model = view.findViewById(R.id.lottery_model);
        withdraw_now_btn = view.findViewById(R.id.withdraw_now_btn);
        lap_btn = view.findViewById(R.id.lap_btn);
        lap_btn.setOnClickListener(this);
        rv = view.findViewById(R.id.rv);
        money_introduce = view.findViewById(R.id.money_introduce);
        withdraw_real_btn = view.findViewById(R.id.withdraw_real_btn);
        withdraw_real_btn.setOnClickListener(this);
        how_far_text = view.findViewById(R.id.how_far_text);
        how_far_progress = view.findViewById(R.id.how_far_progress);
        video_fragment_content = view.findViewById(R.id.video_fragment_content);
        // The top padding equals the status bar height, so the header's content starts below the
        // status bar.
        video_fragment_content.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        caution_text = view.findViewById(R.id.caution_text);
        // Passing "%s" as the format argument leaves a literal %s in the resource's placeholder,
        // which String.format on the next line then fills with the app name.
        String textStr = getResources().getString(R.string.hbdsp_caution, "%s");
        caution_text.setText(String.format(textStr, getResources().getString(R.string.app_name)));
        guide_animation = view.findViewById(R.id.guide_animation);
        // Starts the background tick thread here; onDestroy interrupts it.
        initOpenHongBaoTime();
    }

    /**
     * Full refresh of the screen from stored data. It is called after the fragment is shown again,
     * after prize dialogs close and after server replies. Everything runs inside one try block, so
     * any exception ends the refresh at that point and is only printed.
     */
    @Override
    public void initDatas() {
        try {
            // Fills mContext when it is null, trying getContext first and the activity's
            // application context second.
            if (mContext == null) {
                if ((mContext = getContext()) == null) {
                    mContext = getActivity().getApplicationContext();
                }
            }
            Gson mGson = new Gson();
            // Gson returns null for a null string, so missing stored data makes the next line
            // throw, and the outer catch absorbs that.
            appDataBean = mGson.fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
            if (new BigDecimal(appDataBean.getUserInfo().getAmount()).compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
                isMoreThanAmountLimit = true;
            } else {
                isMoreThanAmountLimit = false;
            }
            // The tier list is built first so that activeMoneyBean can take its first entry, the
            // 0.3 tier.
            withdrawMoneyModal();
            activeMoneyBean = mWithdrawMoney.get(0);
            // A user ID of 0 is treated as not logged in; parseInt throws on a non-numeric ID,
            // which ends the refresh.
            if (Integer.parseInt(appDataBean.getUserInfo().getUserID()) == 0) {
                user_name.setText("欢迎来到" + mContext.getResources().getString(R.string.app_name));
                account_money.setText(appDataBean.getUserInfo().getAmount() + "元");
                ImageLoader.loadRoundResource(mContext, header_pic, R.mipmap.heading);
            } else {
                user_name.setText(appDataBean.getUserInfo().getUserName());
                account_money.setText(appDataBean.getUserInfo().getAmount() + "元");
                if (appDataBean.getUserInfo().getHeadPic().isEmpty()) {
                    ImageLoader.loadResourceWithPlaceholder(mContext, header_pic, R.mipmap.heading, R.drawable.svgdefault);
                } else {
                    ImageLoader.loadRoundUrl(mContext, header_pic, appDataBean.getUserInfo().getHeadPic());
                }
                //计算用户等级
                BigDecimal amount = BigDecimal.valueOf(Double.parseDouble(appDataBean.getUserInfo().getAmount()));
                BigDecimal cost_amount = BigDecimal.valueOf(300.0);
                ExtractBean extractBean = LuckyUtil.buildExtractBean(cost_amount, amount);
                if (extractBean != null) {
                    int user_level = extractBean.getUser_level();
                    if (user_level >= 1) {
                        this.user_level.setVisibility(View.VISIBLE);
                        this.user_level.setText("Lv." + user_level);
                    }
                }
                // The progress block starts hidden after each refresh; only the tier click handler
                // shows it again.
                wrap_content_check_1.setVisibility(View.GONE);
                wrap_content_check_2.setVisibility(View.GONE);
                level_3_tip.setVisibility(View.GONE);
                progress_modal.setVisibility(View.GONE);
            }
            taskRecycleView();
            int clickHongBaoPaoNumNowDay = appDataBean.getRedPacketPaoInfo().getClickNum();
            // Progress toward the next 20 clicks. With 27 clicks, five is 7, farNumber is 13 and
            // the bar shows 35; at an exact multiple such as 40, farNumber is 20 and the bar shows
            // 0.
            int tsu = 20;
            int five = clickHongBaoPaoNumNowDay % tsu;
            farNumber = tsu - five;
            how_far_text.setText("距下次提现还差" + farNumber + "圈");
            how_far_progress.setProgress(five * 100 / tsu);
            set_btn.setOnClickListener(this);
            withdraw_log.setOnClickListener(this);
            // The difficulty-dialog flag is saved at once, because the next initDatas reloads the
            // bean from storage and would otherwise drop it.
            if (clickHongBaoPaoNumNowDay >= LuckyUtil.applyGuideShowOpportunity) {
                appDataBean.getUserInfo().setIsNeedShowDifficultyDialog(1);
                synDataToLocation();
            }
            //还没引导过提现时显示引导动画
            if (appDataBean.getRedPacketPaoInfo().getClickNum() >= LuckyUtil.applyGuideShowOpportunity && !ConfigPrefs.isGuiderWithdraw()) {
                guide_animation.setVisibility(View.VISIBLE);
                Animation push = AnimationUtils.loadAnimation(mContext, R.anim.home_guide_btn);
                guide_animation.startAnimation(push);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds TaskList from the stored chances. It keeps only those with a non-empty addTime for
     * which CommonUtil.getExpiryDiffMillis returns zero or more; a null addTime is skipped before
     * the diff is computed. Every call creates a new adapter and a new click listener.
     */
    private void taskRecycleView() {
        TaskList = new ArrayList<>();
        List<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> allowApplyTaskList = appDataBean.getAllowApplyTaskInfo().getAllowApplyTaskList();
        for (AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean item : allowApplyTaskList) {
            String getAddTime = "initDatas:getAddTime " + item.getAddTime();
            String getTaskType = "initDatas:getTaskType " + item.getTaskType();
            String getAmount = "initDatas:getAmount " + item.getAmount();
            String addTime = item.getAddTime();
            if (addTime != null && !addTime.isEmpty()) {
                long diffMillis = CommonUtil.getExpiryDiffMillis(addTime);
                if (diffMillis >= 0) {
                    TaskList.add(item);
                }
            }
        }
        lotteryChanceAdapter = new LotteryChanceAdapter(mContext, TaskList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lottery_model.setLayoutManager(mLayoutManager);
        lottery_model.setAdapter(lotteryChanceAdapter);
        lotteryChanceAdapter.setRecyclerItemClickListener(new LotteryTaskClickListener(this));
    }

    /**
     * Builds the five withdrawal tiers 0.3, 300, 500, 1000 and 2000 in a three-column grid, and
     * installs the click handler that explains each tier. Only the first tier starts chosen, and
     * it is marked as already withdrawn when apply_count is not 0.
     */
    private void withdrawMoneyModal() {
        mWithdrawMoney = new ArrayList<>();
        for (int i = 0; i <= 4; i++) {
            WithdrawMoneyBean item = new WithdrawMoneyBean();
            // Every tier starts at 0.3; the switch below overrides indices 1 to 4, so only index 0
            // keeps that value.
            item.setMoney("0.3");
            item.setWithdraw(false);
            if (appDataBean.getUserInfo().getApply_count() != 0 && i == 0) {
                item.setWithdraw(true);
            }
            // Each view is reset in its own try block, so a view that is not yet bound does not
            // stop the others or the list from being built.
            if (i == 0) {
                try {
                    wrap_content_check_1.setVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    wrap_content_check_2.setVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    level_3_tip.setVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    progress_modal.setVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    money_introduce.setText("0.3元提现说明：");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    detail_introduce.setText("新人专享，累计看视频转" + LuckyUtil.applyGuideShowOpportunity + "圈即可提现");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            item.setChoice(i == 0);
            switch (i) {
                case 1:
                    item.setMoney("300");
                    break;
                case 2:
                    item.setMoney("500");
                    break;
                case 3:
                    item.setMoney("1000");
                    break;
                case 4:
                    item.setMoney("2000");
                    break;
            }
            mWithdrawMoney.add(item);
        }
        withdrawMoneyAdapter = new WithdrawMoneyAdapter(mContext, mWithdrawMoney);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        try {
            rv.setLayoutManager(mLayoutManager);
            rv.setAdapter(withdrawMoneyAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        withdrawMoneyAdapter.setRecyclerItemClickListener(new WithdrawMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WithdrawMoneyBean item) {
                activeMoneyBean = item;
                String amount = item.getMoney();
                // All optional blocks are hidden first, so each branch below only shows what
                // applies to it.
                wrap_content_check_1.setVisibility(View.GONE);
                wrap_content_check_2.setVisibility(View.GONE);
                level_3_tip.setVisibility(View.GONE);
                progress_modal.setVisibility(View.GONE);
                if (amount.equals("0.3")) {
                    money_introduce.setText("0.3元提现说明：");
                    detail_introduce.setText("新人专享，累计看视频转" + LuckyUtil.applyGuideShowOpportunity + "圈即可提现");
                } else {
                    int redCountDay = appDataBean.getRedPacketPaoInfo().getClickNum();
                    // Returns early, leaving the progress block hidden and the bars at their
                    // previous values.
                    if (redCountDay < 20) {
                        money_introduce.setText("???元提现说明：");
                        detail_introduce.setText("累计看视频转20圈即可解锁\n【当前看视频转圈数】: " + redCountDay + "圈");
                        return;
                    }
                    money_introduce.setText(amount + "元提现说明：");
                    double couponMoney = Double.parseDouble(appDataBean.getUserInfo().getAmount());
                    BigDecimal cost_amount = BigDecimal.valueOf(Double.parseDouble(amount));
                    BigDecimal amount1 = BigDecimal.valueOf(couponMoney);
                    ExtractBean extractBean = LuckyUtil.buildExtractBean(cost_amount, amount1);
                    String extractBeanLog = "onRecyclerItemClick:\n getAmount 提现钱 " + extractBean.getAmount() +
                            " \ngetExtract_level  提现阶段： " + extractBean.getExtract_level() +
                            "\ngetExtract_rate  提现比率： " + extractBean.getExtract_rate() +
                            "\ngetLimit_level  限制等级：" + extractBean.getLimit_level() +
                            "\n getLoginDay 登录天： " + extractBean.getLoginDay() +
                            "\n getRedCountDay 转圈次数： " + extractBean.getRedCountDay() +
                            "\n getTotal  余额：" + extractBean.getTotal() +
                            "\n getUserDay " + extractBean.getUserDay() +
                            "\n getUser_level 用户等级： " + extractBean.getUser_level();
                    int rate = extractBean.getExtract_rate().intValue();
                    //余额达到限制金额时显示进度条
                    if (new BigDecimal(appDataBean.getUserInfo().getAmount()).compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
                        progress_modal.setVisibility(View.VISIBLE);
                    } else {
                        progress_modal.setVisibility(View.GONE);
                    }
                    // String compareTo gives 0 only for exactly "2000".
                    if (amount.compareTo("2000") == 0) {
                        if (new BigDecimal(appDataBean.getUserInfo().getAmount()).compareTo(new BigDecimal("2000")) < 0) {
                            progress_modal.setVisibility(View.GONE);
                        }
                    }
                    progress_percent.setText(extractBean.getExtract_rate() + "%");
                    if (extractBean.getExtract_level() == 1) {
                        //设置第一个进度条的进度
                        progress_level_1.setProgress(extractBean.getExtract_rate().divide(ConfigPrefs.toBigDecimal("0.8")).intValue());
                        progress_level_2.setProgress(0);
                        progress_level_3.setProgress(0);
                        progress_level_1.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pb_bg_bar_noch));
                        detail_introduce.setText("账户余额满足" + amount + "元即可提现");
                    } else if (extractBean.getExtract_level() == 2) {
                        wrap_content_check_1.setVisibility(View.VISIBLE);
                        progress_level_1.setProgress(100);
                        progress_level_1.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pb_bg_bar));
                        // The level 2 bar covers rates 80 to 90 as (rate - 80) / 0.1, so a rate of
                        // 85 gives 50.
                        progress_level_2.setProgress(extractBean.getExtract_rate().subtract(ConfigPrefs.toBigDecimal("80"))
                                .divide(ConfigPrefs.toBigDecimal("0.1")).intValue());
                        progress_level_2.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pb_bg_bar_noch_2));
                        progress_level_3.setProgress(0);
                        detail_introduce.setText("累计登录" + extractBean.getLoginDay() + "天，" +
                                "并且每日看视频转80圈，即可提现 \n【已累计登录天数】：" + extractBean.getUserDay() + "天 " +
                                "\n【今日转圈数】：" + extractBean.getRedCountDay() + "圈");
                    } else if (extractBean.getExtract_level() == 3) {
                        wrap_content_check_1.setVisibility(View.VISIBLE);
                        wrap_content_check_2.setVisibility(View.VISIBLE);
                        progress_level_1.setProgress(100);
                        progress_level_1.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pb_bg_bar));
                        progress_level_2.setProgress(100);
                        progress_level_2.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pb_bg_bar_noch_3));
                        // The level 3 bar covers rates 90 to 100 as (rate - 90) / 0.1, so a rate
                        // of 95 gives 50.
                        progress_level_3.setProgress(extractBean.getExtract_rate().subtract(ConfigPrefs.toBigDecimal("90"))
                                .divide(ConfigPrefs.toBigDecimal("0.1")).intValue());
                        progress_level_3.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.pb_bg_bar_noch_2));
                        detail_introduce.setText("用户等级达到" + extractBean.getLimit_level() + "级即可提现。" +
                                " \n【当前用户等级】：" + extractBean.getUser_level() + " ");
                        //显示距离下一个用户等级还差的圈数
                        UserLevelBean userLevelBean = LuckyUtil.getUserLevel(redCountDay);
                        if (userLevelBean.getShow_gap() == 1) {
                            level_3_tip.setVisibility(View.VISIBLE);
                            tip_user_level.setText("Lv." + (extractBean.getUser_level() + 1));
                            tip_user_cycles.setText(userLevelBean.getStart_num() + userLevelBean.getGap_num() - redCountDay + "");
                        }

                    }
                }
            }
        });
    }


    /**
     * Starts a thread running TickRunnable, whose each onDone sends an empty Message to mHandler.
     * The thread is also handed to the runnable and kept in hBThread, so that it can be
     * interrupted.
     */
    private void initOpenHongBaoTime() {
        openHBRunable = new TickRunnable(new VoidCallback() {
            @Override
            public void onDone() {
                Message message = new Message();
                mHandler.sendMessage(message);
            }
        });
        hBThread = new Thread(openHBRunable);
        openHBRunable.setThread(hBThread);
        hBThread.start();
    }


    /**
     * Redraws the list, then runs initDatas once for each listed chance whose diff is zero or
     * less. The loop keeps walking the old list even though initDatas assigns a new TaskList,
     * because the for-each holds the iterator it started with.
     */
    public void addViewToParent() {
        lotteryChanceAdapter.notifyDataSetChanged();
        for (AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean item : TaskList) {
            String addTime = item.getAddTime();
            long diffMillis = CommonUtil.getExpiryDiffMillis(addTime);
            if (diffMillis <= 0) {
                initDatas();
            }
        }
    }

    /**
     * Returns today's task progress. When the stored date is not today, it moves the record to
     * today, zeroes the progress, reopens both rewards and returns 0. These edits stay in memory
     * until synDataToLocation runs.
     */
    final int getClickHongBaoPaoNumNowDay() {
        int clickHongBaoPaoNumNowDay = 0;
        AppDataBean.EveryDayApplyTaskBean everyDayApplyTask = appDataBean.getEveryDayApplyTask();
        if (everyDayApplyTask.getShortDate() == CommonUtil.getTodayInt()) {
            clickHongBaoPaoNumNowDay = everyDayApplyTask.getTaskProgress();
        } else {
            everyDayApplyTask.setShortDate(CommonUtil.getTodayInt());
            everyDayApplyTask.setTaskProgress(0);
            // A new day also reopens the 100- and 200-click rewards (as on the home screen).
            everyDayApplyTask.setTask_100_isUse(0);
            everyDayApplyTask.setTask_200_isUse(0);
        }
        return clickHongBaoPaoNumNowDay;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // the 1-s tick runs until its thread is interrupted
        hBThread.interrupt();
    }

    private void goSetPage() {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        // mContext is cast to Activity, so this needs mContext to be the hosting activity rather
        // than the application context that initDatas may fall back to.
        CommonUtil.startActivityForResult((Activity) mContext, intent, SettingsActivity.responseCode);
    }

    public void setChangeFragmentInterface(IntCallback intCallback) {
        changeFragmentInterface = intCallback;
    }

    public void setmCommonDialog(CustomDialog.Builder mCommonDialog) {
        this.mCommonDialog = mCommonDialog;
    }

    private void goWithdrawLogPage() {
        Intent intent = new Intent(getActivity(), WithdrawLogActivity.class);
        startActivity(intent);
    }

    public CustomDialog.Builder getmCommonDialog() {
        return this.mCommonDialog;
    }

    public IntCallback getChangeFragmentInterface() {
        return this.changeFragmentInterface;
    }

    /**
     * Returns the next step delay and stores it in currentSpeed: up to step 40 it drops by 10 ms,
     * and past step 40 it rises by 10 ms. On the first spin it goes from 200 to 50 in 15 steps,
     * then alternates between 40 and 50; past step 40 it climbs to 150 and then alternates between
     * 160 and 150.
     */
    final long getInterruptTime(int et) {
        if (et <= 40) {
            if (currentSpeed < 50) {
                currentSpeed = 50;
            } else {
                currentSpeed -= 10;
            }
        } else {
            if (currentSpeed > 150) {
                currentSpeed = 150;
            } else {
                currentSpeed += 10;
            }
        }
        return currentSpeed;
    }

    /**
     * Runs on the main thread for each LoginCallbackBridge event. Only the type
     * "userfragment_LoginonBackToApp" acts: it sends the login code with the encrypted request
     * parameters to the auth path, and onSuccess handles the reply. The cancel type and any other
     * type do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isWXLoginSuccessToEvent(LoginCallbackBridge bean) {
        switch (bean.getType()) {
            case "userfragment_LoginonBackToApp":
                String code = bean.getCode();
                String paramsstr = LoginActivity.getTencentreq(mContext).toString();
                String aesKey = "AES_KEY_16_CHARS";
                String tparamsstr = CryptoHelper.encryptAcsParam(paramsstr, aesKey);
                requestData(ApiConstants.authLoginPath + "?code=" + code + "&tparamsstr=" + tparamsstr);
                break;

            case "loginonBackToAppCancel":

                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean isFragmentVeisibility) {
        super.onHiddenChanged(isFragmentVeisibility);
        // The argument is true when the fragment becomes hidden, so the data is reloaded only when
        // it is shown again.
        if (!isFragmentVeisibility) {
            this.initDatas();
        }
    }

    /**
     * Returns 1 only when the limit was first reached today and today's click progress is over 80,
     * and 0 otherwise. For example, with the limit date today, 81 clicks give 1 and 80 give 0. The
     * day check inside may also reset the daily record in memory.
     */
    final int getIsAntiAddiction() {
        int clickHongBaoPaoNumNowDay = getClickHongBaoPaoNumNowDay();
        if (reachRequireShortDate == CommonUtil.getTodayInt() && clickHongBaoPaoNumNowDay > 80) {
            return 1;
        }
        return 0;
    }

    /**
     * Shows the login dialog. The two links open the agreement pages, the check image toggles its
     * tag between "0" and "1", and the login button goes on to wxlogin only while the tag is "1".
     */
    private void clickUserInfo() {
        mCommonDialog.setType(28);
        CustomDialog dialog = mCommonDialog.create();
        ImageView check = dialog.findViewById(R.id.wrap_content);
        Button authLoginBtn = dialog.findViewById(R.id.login_btn);
        RelativeLayout content = dialog.findViewById(R.id.login_dialog_outer);
        RelativeLayout xhaun = dialog.findViewById(R.id.xiaochuan);
        TextView yinsiText = dialog.findViewById(R.id.yinsi_text);
        TextView yonghuText = dialog.findViewById(R.id.yonghu_text);
        yinsiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] content = new String[2];
                content[0] = "隐私政策";
                // Page index 1 goes with the privacy title here, and index 2 with the user
                // agreement below.
                content[1] = CommonUtil.getPageUrl(mContext, 1);
                startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo", content));
            }
        });
        yonghuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] yonghu = new String[2];
                yonghu[0] = "用户协议";
                yonghu[1] = CommonUtil.getPageUrl(mContext, 2);
                startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo", yonghu));
            }
        });
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checked = CommonUtil.toInt(check.getTag().toString());
                if (checked == 1) {
                    check.setTag("0");
                    ImageLoader.loadResourceNoCache(mContext, check, R.mipmap.selected_before);
                } else {
                    check.setTag("1");
                    ImageLoader.loadResourceNoCache(mContext, check, R.mipmap.selected_after);
                }
            }
        });
        authLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("提现漏斗", 9, mContext);
                int checked = CommonUtil.toInt(check.getTag().toString());
                if (checked == 0) {
                    ToastUtil.showShortToast(mContext, "勾选同意《用户协议》和《隐私政策》后才可登录");
                    return;
                }
                dialog.dismiss();
                wxlogin();
            }
        });
        // A touch beyond any edge of the inner box closes the dialog. Returning false leaves the
        // event unconsumed, so other handling still runs.
        content.setOnTouchListener(new View.OnTouchListener() {//对话框内容以外区域触摸事件监听
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int contentL = xhaun.getLeft();
                int contentR = xhaun.getRight();
                int contentT = xhaun.getTop();
                int contentB = xhaun.getBottom();
                int maxX = (int) event.getRawX();
                int maxY = (int) event.getRawY();
                if (maxY < contentT) {
                    dialog.dismiss();
                    return false;
                }
                if (maxX < contentL) {
                    dialog.dismiss();
                    return false;
                }
                if (maxX > contentR) {
                    dialog.dismiss();
                    return false;
                }
                if (maxY > contentB) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        dialog.show();
        return;
    }

    /**
     * Starts a WeChat login by registering the app id and sending an auth request with the
     * snsapi_userinfo scope; it returns quietly when the install check fails.
     * isWXLoginSuccessToEvent is where a returned code is turned into the auth request.
     */
    private void wxlogin() {
        // AppState.sequence is set before the install check, so it changes even when the login
        // does not start.
        AppState.sequence = 3;
        if (!CommonUtil.checkWeChatInstalled(1, mContext)) {
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, mContext.getResources().getString(R.string.wechat_appid));
        iwxapi.registerApp(mContext.getResources().getString(R.string.wechat_appid));
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        iwxapi.sendReq(req);
    }

    /**
     * Dispatches by view id. The real-withdraw button sends the user to the login dialog when no
     * ld is stored, and to clickRealBtn otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lap_btn:
                ToastUtil.showToast(mContext, "还差" + farNumber + "圈视频即可提现", 2000);
                break;
            case R.id.set_btn:
                goSetPage();
                break;
            case R.id.withdraw_log:
                goWithdrawLogPage();
                break;
            case R.id.withdraw_real_btn:
                EventTracker.track("提现漏斗", 8, mContext);
                EventTracker.track("提现漏斗", 10, mContext);
                String authrizor = appDataBean.getUserInfo().getLd();
                if (TextUtils.isEmpty(authrizor)) {
                    clickUserInfo();
                } else {
                    clickRealBtn();
                }
                break;
        }
    }

    /**
     * Handles a withdrawal tap after a network check. Tiers other than 0.3 never send a request
     * and only toast the first unmet requirement, in the order 20 clicks, balance, login days,
     * level. The 0.3 tier is refused when it is already withdrawn, below the guide threshold or
     * logged out; otherwise the 0.3 withdrawal request is sent.
     */
    private void clickRealBtn() {
        if (!CommonUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, "网络异常,请稍后重试.");
            return;
        }
        // Reaching the threshold hides the guide animation. The first such tap also reports action
        // 31 and records that the guide was seen, so initDatas stops starting the animation.
        if (appDataBean.getRedPacketPaoInfo().getClickNum() >= LuckyUtil.applyGuideShowOpportunity) {
            guide_animation.clearAnimation();
            guide_animation.setVisibility(View.GONE);
            if (!ConfigPrefs.isGuiderWithdraw()) {
                BuryPointUtil.reportActionById(mContext, 31);
                ConfigPrefs.setGuiderWithdraw();
            }
        }
        if (!activeMoneyBean.getMoney().equals("0.3")) {
            int clickHongBaoPaoNumNowDay = appDataBean.getRedPacketPaoInfo().getClickNum();
            double couponMoney = Double.parseDouble(appDataBean.getUserInfo().getAmount());
            BigDecimal amount1 = BigDecimal.valueOf(couponMoney);
            BigDecimal cost_amount = BigDecimal.valueOf(Double.parseDouble(activeMoneyBean.getMoney()));
            ExtractBean extractBean = LuckyUtil.buildExtractBean(cost_amount, amount1);
            if (clickHongBaoPaoNumNowDay < 20) {
                ToastUtil.showToast(mContext, "看视频转20圈即可提现", 2000);
            } else if (extractBean.getExtract_level() == 1) {
                ToastUtil.showToast(mContext, "账户余额不足", 2000);
            } else if (extractBean.getExtract_level() == 2) {
                ToastUtil.showToast(mContext, "累计登录天数不足", 2000);
            } else {
                ToastUtil.showToast(mContext, "等级不足", 2000);
            }
        } else {
            if (activeMoneyBean.isWithdraw()) {
                ToastUtil.showToast(mContext, "已经申请过提现", 1000);
                return;
            }
            if (appDataBean.getRedPacketPaoInfo().getClickNum() < LuckyUtil.applyGuideShowOpportunity) {
                ToastUtil.showToast(mContext, "转够" + LuckyUtil.applyGuideShowOpportunity + "圈就可以提现", 1000);
                return;
            }
            if (Integer.parseInt(appDataBean.getUserInfo().getUserID()) == 0) {
                ToastUtil.showToast(mContext, "请登录后再进行提现", 1000);
                return;
            }
            AdEventReporter.reportWithdrawRequest(mContext);
            // The reply comes back through onSuccess, which recognises it by the withdrawal path.
            requestData(ApiConstants.withdrawalPath + "?amount=" + 0.3D + "&ld=" + appDataBean.getUserInfo().getLd() + "&bid=" + BuryPointUtil.adPointUserId);
        }
    }

    /**
     * Awards a new lottery chance for prize cells 3 and 7. It counts the draw, appends a chance
     * stamped with the current time carrying the given amount, taskType 1 and sourceType 0, saves
     * the data, and shows dialog type 15 with the amount. A chance added here therefore later
     * spins with sourceType 0.
     */
    private void luckrApplyAmount(String str_random_money, int sourceType) {
        appDataBean.getLuckyLottery().setLotteryNum(appDataBean.getLuckyLottery().getLotteryNum() + 1);
        List<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> allowApplyTaskList =
                appDataBean.getAllowApplyTaskInfo().getAllowApplyTaskList();
        AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean allowApplyTaskBean = new AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean();
        allowApplyTaskBean.setAddTime(CommonUtil.getNowTime());
        allowApplyTaskBean.setAmount(str_random_money);
        allowApplyTaskBean.setTaskType(1);
        allowApplyTaskBean.setSourceType(0);
        allowApplyTaskList.add(allowApplyTaskBean);
        String mainTextStr = allowApplyTaskList.size() + "";
        synDataToLocation();
        mCommonDialog.setType(15);
        CustomDialog dialog = mCommonDialog.create();
        Button okBtn = dialog.findViewById(R.id.watch_video_again);
        ImageView backBtn = dialog.findViewById(R.id.back_btn);
        TextView cashMoneyText = dialog.findViewById(R.id.cash_money_text);

        cashMoneyText.setText(str_random_money);
        // Both buttons close the dialog, reload the data and request ad code 8 for sourceType 0 or
        // code 7 otherwise, with callbacks that do nothing.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                initDatas();
                if (sourceType == 0) {
                    AdManagerProvider.getInterstitialManager(mContext).showAd3(8, new RewardCallback() {
                        @Override
                        public void onReward(String message) {

                        }

                        @Override
                        public void onClose(String message) {

                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
                    AdManagerProvider.getInterstitialManager(mContext).showAd3(7, new RewardCallback() {
                        @Override
                        public void onReward(String message) {

                        }

                        @Override
                        public void onClose(String message) {

                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                }

            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                initDatas();
                if (sourceType == 0) {
                    AdManagerProvider.getInterstitialManager(mContext).showAd3(8, new RewardCallback() {
                        @Override
                        public void onReward(String message) {

                        }

                        @Override
                        public void onClose(String message) {

                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
                    AdManagerProvider.getInterstitialManager(mContext).showAd3(7, new RewardCallback() {
                        @Override
                        public void onReward(String message) {

                        }

                        @Override
                        public void onClose(String message) {

                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                }
            }
        });
        dialog.show();
    }

    /**
     * Writes the whole bean back as JSON. Before any bean has been loaded it writes nothing, so
     * the stored copy is not replaced with null.
     */
    private void synDataToLocation() {
        if (appDataBean != null) {
            ConfigPrefs.saveHbdspData(new Gson().toJson(appDataBean));
        }
    }

    /**
     * Entry point for LotteryCircleHandler; sourceType is the message's what value.
     */
    public void sendLotteryCircleAward(int sourceType) {
        dealLuckResult(sourceType);
    }

    /**
     * Finishes a spin. It removes the used chance from the stored list, saves, refreshes, reports
     * action 34 and opens the prize dialog for stopindex. Cells 0 and 4 lead to luckCashDialog,
     * cells 3 and 7 lead to luckrApplyAmount, and any other index shows nothing.
     */
    public void dealLuckResult(int sourceType) {
        appDataBean.getAllowApplyTaskInfo().getAllowApplyTaskList().remove(allowApplyTaskBean);
        // The removal must be saved before initDatas, which reloads from storage and would
        // otherwise bring the spent chance back.
        synDataToLocation();
        // initDatas also recomputes isMoreThanAmountLimit from the stored balance, and the branch
        // for cells 3 and 7 below reads that flag.
        initDatas();
        BuryPointUtil.reportActionById(mContext, 34);
        if (stopindex == 0 || stopindex == 4) {
            luckCashDialog(sourceType);
        }
        if (stopindex == 3 || stopindex == 7) {
            String cashMoneyStr = "300";
            // Over the limit, the amount is the balance plus 70 to 119; for example, 2000 plus 85
            // gives 2085.
            if (isMoreThanAmountLimit) {
                Random random = new Random();
                int randomNumber = random.nextInt(50) + 70;
                BigDecimal randomCashOut = new BigDecimal(appDataBean.getUserInfo().getAmount()).add(new BigDecimal(String.valueOf(randomNumber)));
                cashMoneyStr = randomCashOut.toString();
            } else {
                Random random = new Random();
                // Otherwise the amount is 300 plus 1 to 5000 hundredths rounded to two places, so
                // it runs from 300.01 to 350.00; for example, 1234 gives 312.34.
                int randomNumber = random.nextInt(5000) + 1;
                BigDecimal cashMoneyTens = new BigDecimal(String.valueOf(randomNumber)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                BigDecimal randomCashOut = new BigDecimal("300").add(cashMoneyTens);
                cashMoneyStr = randomCashOut.toString();
            }
            luckrApplyAmount(cashMoneyStr, sourceType);
        }
    }

    /**
     * Cash prize for cells 0 and 4. It counts the draw, takes the amount from
     * LuckyUtil.getLuckyInfo, shows it in dialog type 14 and adds it to the stored balance.
     */
    private void luckCashDialog(int sourceType) {
        appDataBean.getLuckyLottery().setLotteryNum(appDataBean.getLuckyLottery().getLotteryNum() + 1);
        synDataToLocation();
        mCommonDialog.setType(14);
        CustomDialog dialog = mCommonDialog.create();
        Button okBtn = dialog.findViewById(R.id.watch_video_again);
        ImageView backBtn = dialog.findViewById(R.id.back_btn);
        TextView cashMoneyText = dialog.findViewById(R.id.cash_money_text);
        LuckyReturnBean luckyReturnBean = LuckyUtil.getLuckyInfo(new BigDecimal(appDataBean.getUserInfo().getAmount()),
                appDataBean.getUserInfo().getAdVideoShowNum(), getClickHongBaoPaoNumNowDay(), getIsAntiAddiction());
        String userLog = "user判断条件：" + "amount=" + appDataBean.getUserInfo().getAmount() +
                "--AdVideoShowNum=" + appDataBean.getUserInfo().getAdVideoShowNum() +
                "--daycount=" + getClickHongBaoPaoNumNowDay() +
                "--limit=" + getIsAntiAddiction() +
                "--luckyInfoAmount=" + luckyReturnBean.getAmount().toString() +
                "--adamount=" + luckyReturnBean.getDouble_amount();
        cashMoneyText.setText(CommonUtil.trimTrailingZeros(luckyReturnBean.getAmount().toString()));
        //先把现金放进去，再添加事件埋点
        BigDecimal changed_amount = new BigDecimal(CommonUtil.trimTrailingZeros(luckyReturnBean.getAmount().toString()));
        BigDecimal current_amount = new BigDecimal(appDataBean.getUserInfo().getAmount());
        String total_sum_amount = changed_amount.add(current_amount).toString();
        BigDecimal total_sum = new BigDecimal(total_sum_amount);
        // Reaching the limit records the first day it happened, keeping any date already stored,
        // and turns on isMoreThanAmountLimit.
        if (total_sum.compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
            reachRequireShortDate = ConfigPrefs.getReachRequireShortDate();
            if (reachRequireShortDate == 0) {
                reachRequireShortDate = CommonUtil.getTodayInt();
                ConfigPrefs.saveReachRequireShortDate(reachRequireShortDate);
            }
            isMoreThanAmountLimit = true;
        } else {
            isMoreThanAmountLimit = false;
        }
        //更新数据，看是否超过了限制，进行实际金额的操作
        BigDecimal change_amount = ConfigPrefs.toBigDecimal(appDataBean.getUserInfo().getAmount());
        appDataBean.getUserInfo().setAmount(total_sum_amount);
        BigDecimal after_change_amount = ConfigPrefs.toBigDecimal(appDataBean.getUserInfo().getAmount());
        AdEventReporter.reportReward("抽奖现金红包", luckyReturnBean.getAmount().toString(),
                luckyReturnBean.getDouble_amount().toString(), change_amount.toString(), total_sum_amount, appDataBean.getUserInfo().getAdVideoShowNum(),
                LuckyUtil.getTodayAdShowFlag(), "0.0D");
        //余额这次从限制金额以下涨到限制金额以上时上报
        if (after_change_amount.compareTo(change_amount) > 0) {
            if (after_change_amount.compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
                if (change_amount.compareTo(ApiConstants.withdrawAmountHigh) < 0) {
                    BuryPointUtil.reportLoginLevel(mContext, 1, after_change_amount.toString());
                }
            }
        }
        // This second save stores the new balance; the earlier save stored only the draw count.
        synDataToLocation();
        // The OK button toasts the won amount around its ad; the back button below shows the same
        // ad with callbacks that do nothing.
        okBtn.setOnClickListener(new LuckCashOkClickListener(this, dialog, sourceType, luckyReturnBean));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                initDatas();
                if (sourceType == 0) {
                    AdManagerProvider.getInterstitialManager(mContext).showAd3(8, new RewardCallback() {
                        @Override
                        public void onReward(String message) {

                        }

                        @Override
                        public void onClose(String message) {

                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                } else {
                    AdManagerProvider.getInterstitialManager(mContext).showAd3(7, new RewardCallback() {
                        @Override
                        public void onReward(String message) {

                        }

                        @Override
                        public void onClose(String message) {

                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
                }

            }
        });
        dialog.show();
    }

    /**
     * Handles server replies, telling withdrawal and login apart by whether t contains the API
     * path. The two checks are independent, so both run if t contains both paths.
     */
    @Override
    public void onSuccess(String t, String result) {
        if (t.contains(ApiConstants.withdrawalPath)) {
            Gson mGson = new Gson();
            BaseApiResultBean dBean = mGson.fromJson(result, BaseApiResultBean.class);
            // Code 1 means success; any other code shows the server's msg for 4 seconds.
            if (dBean.getCode() == 1) {
                showApplySuccessDialog();
                BuryPointUtil.reportActionById(mContext, 32);
                // Recording the application and setting apply_count to 1 makes the rebuilt 0.3
                // tier show as already withdrawn, so clickRealBtn refuses a second attempt.
                appDataBean.getUserInfo().setFirstApplyShortDate(CommonUtil.getTodayInt());
                //提现申请成功，申请次数记为1
                appDataBean.getUserInfo().setApply_count(1);
                AdEventReporter.reportWithdrawRequest(getActivity());
                synDataToLocation();
                initDatas();
                //提现的场景
                BigDecimal amount = ConfigPrefs.toBigDecimal(appDataBean.getUserInfo().getAmount());
                BigDecimal cost_amount = ConfigPrefs.toBigDecimal(Double.valueOf(0.3));
                BigDecimal change_amount = amount.subtract(cost_amount);
                EventTracker.track("提现漏斗", 11, mContext);
                AdEventReporter.reportReward("提现成功", "-0.3", "-0.3", "-0.3", change_amount.toString(),
                        appDataBean.getUserInfo().getAdVideoShowNum(), LuckyUtil.getTodayAdShowFlag(), "0.0D");
            } else {
                ToastUtil.showToast(mContext, dBean.getMsg(), 4000);//提现返回的失败信息
            }
        }
        if (t.contains(ApiConstants.authLoginPath)) {
            Gson mGson = new Gson();
            AuthLoginBean bean = mGson.fromJson(result, AuthLoginBean.class);
            String loginLog = "onSuccess: " + bean.getCode();
            if (bean.getCode() == 1) {
                AuthLoginBean.ResultBean resultBean = bean.getResult();
                // A nonzero tencent_risk skips storing the login and shows dialog type 26, whose
                // close area finishes the hosting activity.
                if (resultBean.getTencent_risk() == 0) {
                    AppDataBean.UserInfoBean userInfo = appDataBean.getUserInfo();
                    userInfo.setLd(resultBean.getLd());
                    userInfo.setHeadPic(resultBean.getHead_url());
                    userInfo.setApply_count(resultBean.getApply_count());
                    userInfo.setUserID(String.valueOf(resultBean.getUserid()));
                    userInfo.setUserName(resultBean.getUser_name());
                    String firstLoginAward = userInfo.getFirstLoginAward();
                    // showLogin is set only for a user with no clicks and a first-login award of
                    // exactly zero. The check uses BigDecimal, so "0.00" also counts as zero.
                    if (appDataBean.getRedPacketPaoInfo().getClickNum() == 0 && (new BigDecimal(firstLoginAward).compareTo(new BigDecimal("0")) == 0)) {
                        userInfo.setShowLogin(1);
                    }
                    synDataToLocation();
                    BuryPointUtil.reportActionById(mContext, 6);
                    initDatas();
                } else {
                    CustomDialog.Builder mCommonDialog = new CustomDialog.Builder(mContext);
                    mCommonDialog.setType(26);
                    CustomDialog dialog = mCommonDialog.create();
                    LinearLayout yinsi_text = dialog.findViewById(R.id.close_btn_outer_txd);

                    yinsi_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    });

                    dialog.show();
                }
            } else {
                // A failed login still refreshes the screen.
                initDatas();
            }
        }
    }

    /**
     * Success dialog for a withdrawal; its button closes it and calls onIndex(0) when the
     * interface is set.
     */
    public void showApplySuccessDialog(){
        mCommonDialog.setType(27);
        CustomDialog dialog = mCommonDialog.create();
        Button okBtn = dialog.findViewById(R.id.show_coupon_btn);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (changeFragmentInterface != null) {
                    changeFragmentInterface.onIndex(0);
                }

            }
        });

        dialog.show();
    }

    /**
     * Request errors leave the screen unchanged.
     */
    @Override
    public void onError(String error) {
    }

    /**
     * Handles messages on the Looper it was built with and forwards msg.what as sourceType to
     * sendLotteryCircleAward; when the weak reference has been cleared, the message is dropped.
     */
    public class LotteryCircleHandler extends Handler {
        WeakReference<UserFragment> fragmentRef;

        public LotteryCircleHandler(UserFragment f) {
            this.fragmentRef = new WeakReference<>(f);
        }

        @Override
        public void handleMessage(Message msg) {
            UserFragment f = this.fragmentRef.get();
            if (f != null) {
                f.sendLotteryCircleAward(msg.what);
            }
        }
    }

    /**
     * Sends the request through the loader created for ShareCallbackImpl, with this fragment as
     * the ResultCallback whose onSuccess handles the replies.
     */
    public void requestData(String url) {
        ImplLoader.create(ShareCallbackImpl.class.getName()).request(url, this);
    }

    @Override
    public void showSuccessData(String t, String s) {

    }

    @Override
    public void showFailureData() {

    }
}
