/*
 * Drives a home screen of tappable "pao" bubbles whose rewards are credited to an in-memory
 * AppDataBean that is persisted as JSON through ConfigPrefs. initView binds the static views,
 * loads appData and starts two worker threads: a per-second ticker that posts to dialogHandler,
 * and paoLoader, whose ticks post to loadHandler so new bubbles appear while fewer than three
 * exist. A tap goes through openPao, which picks the amount dialog, the first-time flip dialog or
 * the lucky-return dialog. Their buttons, directly or through listener classes, end in
 * applyReward, which moves the balance with addAmount, bumps clickNum and the daily counters, and
 * saves. hasReachedThreshold, recomputed by addAmount and refreshHomeData, switches much of the
 * text, bubble styling and lottery odds. Every dialog calls interruptLoading after showing, and
 * its buttons call loadNextPao to resume bubble loading.
 */
package com.talrizo.bcaizhu.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.ads.RewardCallback;
import com.talrizo.bcaizhu.model.base.BasePresenter;
import com.talrizo.bcaizhu.model.base.DataView;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyReturnBean;
import com.talrizo.bcaizhu.model.base.Lucky.RedCountDayBean;
import com.talrizo.bcaizhu.model.base.Lucky.UserLevelBean;
import com.talrizo.bcaizhu.model.base.ResultCallback;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.tick.IntCallback;
import com.talrizo.bcaizhu.tick.VoidCallback;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.ClickUtil;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.CompletedView;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.DimenUtil;
import com.talrizo.bcaizhu.utils.EventTracker;
import com.talrizo.bcaizhu.utils.ImageLoader;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.RedPacketAnimator;
import com.talrizo.bcaizhu.utils.SoundPlayer;
import com.talrizo.bcaizhu.utils.StatusBarUtil;
import com.talrizo.bcaizhu.utils.TanmuController;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;
import com.talrizo.bcaizhu.view.home.DataRefreshHandler;
import com.talrizo.bcaizhu.view.home.FlipAnimation;
import com.talrizo.bcaizhu.view.home.ProgressTicker;
import com.talrizo.bcaizhu.view.home.TaskStateHandler;
import com.talrizo.bcaizhu.view.home.TickRunnable;
import com.talrizo.bcaizhu.view.home.ViewRefreshHandler;
import com.talrizo.bcaizhu.view.luckywiew.PanelItemView;
import com.talrizo.bcaizhu.R;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Presenter for the red-packet home screen. The views and the app data are static and are first
 * filled by initView(), so initView() must run before any other method. appData is the single in-memory
 * copy of the saved JSON state; each mutation here is written back with saveAppData().
 */
public class RedPacketHomeFragment extends BasePresenter<DataView> implements ResultCallback, View.OnClickListener {
    /**
     * Used for inflation, resources and analytics; scheduleRedPacketCheck casts it to Activity to
     * reach the UI thread, so initView must receive an Activity context here.
     */
    static Context appContext;
    /**
     * True while the balance is at or above ApiConstants.withdrawAmountHigh; addAmount sets it
     * after every credit and refreshHomeData recomputes it from the stored balance.
     */
    private static boolean hasReachedThreshold;
    public static AppDataBean appData;
    private static LinearLayout applyProgressLayout;
    public static boolean rewardClaimed;
    public static boolean rewardPending;
    // Debug switches: the simulated-ad dialog (type 16) instead of real ads, and SettingsActivity's test controls
    public static boolean isAdVideoMode;
    public static boolean redPacketEnabled;
    static LinearLayout applyContainer;
    /**
     * Day integer (CommonUtil.getTodayInt format) on which the balance first reached
     * withdrawAmountHigh, read from ConfigPrefs; getAntiAddictionFlag compares it with today.
     */
    private static int thresholdDate;
    private static LinearLayout emptyLayout;
    /**
     * Holds the visible bubble views; each child's tag is the Long id of its RedPacketPaoBean,
     * which is how clicks are matched back to appData.
     */
    static LinearLayout paoContainer;
    CustomDialog amountDialog;
    private TanmuController rewardHelper;
    private View firstLoginView;
    private TextView progressText;
    private ContentLoadingProgressBar progressBar;
    private CompletedView circleProgress;
    private ImageView adImage;
    private ImageView closeImage;
    private Timer checkTimer;
    private TextView tipText;
    private RelativeLayout rewardBtnLayout;
    private IntCallback navigator;
    private TextView taskProgressText;
    private TextView maxRewardText;
    private TextView luckyInfoText;
    /**
     * Bubble opened by openAmountPao; handlePaoWithoutAd, handlePaoAfterClick, openPaoWithAd,
     * onAdSuccess, onAdFailure and onAdReward all read its tag, so they must run after
     * openAmountPao has set it.
     */
    View currentPaoView;
    private TextView cashHint;
    RelativeLayout adLayout;
    private RelativeLayout titleBar;
    RedPacketAnimator rewardAnimator;
    private TextView winText;
    private TextView hintText;
    /**
     * Bubble opened through openPaoWithLuckyReturn; the flip animation's end handler passes it on
     * to showFirstLoginAward.
     */
    View selectedPaoView;
    /**
     * Thread running loadingTask; startLoadingThread interrupts any previous one before replacing
     * it, and releaseHandlers interrupts it.
     */
    Thread loadThread;
    private ImageView rewardIcon;
    public CustomDialog.Builder dialogManager;
    private RelativeLayout dailyTaskLayout;
    private ImageView musicButton;
    private CustomDialog firstLoginDialog;
    private RelativeLayout firstApplyLayout;
    private RelativeLayout intervalRewardLayout;
    private ImageView applyImage;
    private TickRunnable loadingTask;
    private TextView balanceText;
    TextView adAmountText;
    private RelativeLayout applyLayout;
    /**
     * Thread running paoLoader; interruptLoading interrupts it while a dialog is up and
     * loadNextPao starts a fresh one when bubbles are needed again.
     */
    Thread refreshThread;
    private ProgressTicker paoLoader;
    /**
     * Receives one empty message per loadingTask tick; set to null by releaseHandlers so late
     * ticks are dropped.
     */
    private ViewRefreshHandler dialogHandler = new ViewRefreshHandler(this);
    /**
     * Receives one empty message per paoLoader tick; also cleared by releaseHandlers.
     */
    private TaskStateHandler loadHandler = new TaskStateHandler(this);
    /**
     * Receives the message that showIntervalReward's 2.5 s timer sends after the winner banner
     * appears.
     */
    private DataRefreshHandler intervalHandler = new DataRefreshHandler(this);
    private String clickSource = "wdc";
    // 是否自动加载泡泡
    private boolean isAutoLoad = true;
    int lotteryStatus = 1;
    boolean isLotteryRunning = true;
    /**
     * Index into the panels array that showLotteryPanel builds in spin order. Cells 0 and 4 hold
     * the cash-envelope image and cells 3 and 7 the yellow coupon; startLottery maps 0/4 to
     * showAdRewardDialog and 3/7 to showLotteryWinDialog.
     */
    int lotteryStopIndex = 0;
    /**
     * Milliseconds between lottery steps; nextSpinDelay mutates it in place and returns it.
     */
    long spinDelay = 200L;
    /**
     * Click counts that recordRewardClickNum copies into RedPacketAnimator.moneyPaoClickNum when
     * reached.
     */
    public Integer[] moneyPaoStops = new Integer[]{2, 6, 9, 14, 18};
    public Integer[] levelAmounts = new Integer[]{100, 120, 160, 240, 340};
    public String[] amountSteps = {"0.3", "100", "150", "200", "300"};
    /**
     * Distinct bubble positions already passed to onPaoDisplayed; its size drives the every-fourth
     * auto-open.
     */
    List<Integer> shownIndexes = new ArrayList<>();
    /**
     * Any message it receives starts startLottery, whatever the message holds.
     */
    MainHandler uiHandler = new MainHandler(this);
    /**
     * Counts repeats of the applyLayout shake; every fourth repeat bounces paoContainer. It is
     * shared by all shake animators started here and is never reset.
     */
    private int shakeRepeatCount = 0;

    /**
     * Delegates to ConfigPrefs.consumeCycleAlert only for 30 to 70 inclusive; 29 or 71 returns an
     * empty string without touching ConfigPrefs.
     */
    public static String getAdHintContent(int pgc) {
        String content;
        if (pgc >= 30 && pgc <= 70) {
            content = ConfigPrefs.consumeCycleAlert(pgc);
        } else {
            content = "";
        }
        return content;
    }

    /**
     * Linear search of the persisted bubble list. A null result means the view's bean is already
     * gone, and every caller treats that as a stale view and stops.
     */
    final AppDataBean.RedPacketPaoInfo.RedPacketPaoBean findPaoById(long id) {
        for (AppDataBean.RedPacketPaoInfo.RedPacketPaoBean bean : appData.getRedPacketPaoInfo().getRedPacketPaoList()) {
            if (id == bean.getId()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Sets the withdraw strip from clickNum and the homeShowApplyImg flag. Past the guide count
     * the bar's target is the next multiple of 20 above clickNum: 27 gives 40, and an exact 40
     * gives 60, so the bar never reads full there.
     */
    private void refreshApplyProgress() {
        int clickNum = appData.getRedPacketPaoInfo().getClickNum();
        int homeShowApplyImg = appData.getAllowApplyTaskInfo().getHomeShowApplyImg();
        // Flag 0 means the withdraw icon is not being offered, so only progress is shown.
        if (homeShowApplyImg == 0) {
            // 展示申请进度
            if (clickNum < LuckyUtil.applyGuideShowOpportunity) {//没达到申请条件
                applyImage.setVisibility(View.GONE);//申请提现按钮
                applyLayout.setVisibility(View.VISIBLE);//转圈进度条
                tipText.setText(Html.fromHtml("再转<font color='#FFE294'> " + (LuckyUtil.applyGuideShowOpportunity - clickNum) + " </font>圈"));
                hintText.setText("就可以提现啦");
                progressBar.setMax(LuckyUtil.applyGuideShowOpportunity);
                progressBar.setProgress(clickNum);
                cashHint.setVisibility(View.GONE);
                applyProgressLayout.clearAnimation();
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(clickNum + "/" + LuckyUtil.applyGuideShowOpportunity + "提现");
            } else {
                applyImage.setVisibility(View.GONE);   // 申请提现图标
                applyLayout.setVisibility(View.VISIBLE);
                updateApplyProgressView();
                progressBar.setMax(clickNum + 20 - clickNum % 20);
                progressBar.setProgress(clickNum);
                cashHint.setVisibility(View.GONE);
                applyProgressLayout.clearAnimation();
                progressText.setVisibility(View.VISIBLE);
                progressText.setText(clickNum + "/" + (clickNum + 20 - clickNum % 20) + "提现");
            }
        } else if (clickNum == LuckyUtil.applyGuideShowOpportunity) {
            // 能够提现
            applyImage.setVisibility(View.VISIBLE);
            applyLayout.setVisibility(View.GONE);
            progressBar.setMax(clickNum);
            progressBar.setProgress(clickNum);
            cashHint.setVisibility(View.VISIBLE);
            Animation glance = AnimationUtils.loadAnimation(appContext, R.anim.home_apply_glance);
            applyProgressLayout.startAnimation(glance);
            progressText.setVisibility(View.GONE);
        } else if (clickNum < LuckyUtil.applyGuideShowOpportunity) {
            // 转圈多久能提现
            applyImage.setVisibility(View.GONE);
            applyLayout.setVisibility(View.VISIBLE);
            tipText.setText(Html.fromHtml("再转<font color='#FFE294'> " + (LuckyUtil.applyGuideShowOpportunity - clickNum) + " </font>圈"));
            hintText.setText("就可以提现啦");
            progressBar.setMax(LuckyUtil.applyGuideShowOpportunity);
            progressBar.setProgress(clickNum);
            cashHint.setVisibility(View.GONE);
            applyProgressLayout.clearAnimation();
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(clickNum + "/" + LuckyUtil.applyGuideShowOpportunity + "提现");
        } else if (clickNum >= 20) {
            applyImage.setVisibility(View.GONE);
            applyLayout.setVisibility(View.VISIBLE);
            updateApplyProgressView();
            progressBar.setMax(clickNum);
            progressBar.setProgress(clickNum);
            cashHint.setVisibility(View.VISIBLE);
            Animation glance = AnimationUtils.loadAnimation(appContext, R.anim.home_apply_glance);
            applyProgressLayout.startAnimation(glance);
            progressText.setVisibility(View.GONE);
        } else {
            applyImage.setVisibility(View.GONE);
            applyLayout.setVisibility(View.VISIBLE);
            updateApplyProgressView();
            progressBar.setMax(clickNum + 20 - clickNum % 20);
            progressBar.setProgress(clickNum);
            cashHint.setVisibility(View.GONE);
            applyProgressLayout.clearAnimation();
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(clickNum + "/" + (clickNum + 20 - clickNum % 20) + "提现");
        }
    }

    /**
     * Records a lottery win: bumps lotteryNum, which changes the stop chosen by the next
     * showLotteryPanel, and appends a withdraw task of type 1 carrying the amount.
     */
    private void showLotteryWinDialog(String amount) {
        appData.getLuckyLottery().setLotteryNum(appData.getLuckyLottery().getLotteryNum() + 1);
        List<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> list = appData.getAllowApplyTaskInfo().getAllowApplyTaskList();
        AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean task = new AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean();
        task.setAddTime(CommonUtil.getNowTime());
        task.setAmount(amount);
        task.setTaskType(1);
        task.setSourceType(0);
        list.add(task);

        // Saved before the dialog is built, so the task and counter survive even if the dialog is
        // never dismissed.
        saveAppData();

        // Type 15 layout; only the get button also asks the navigator for tab 2.
        dialogManager.setType(15);
        final CustomDialog dialog = dialogManager.create();
        Button getHbBtn = dialog.findViewById(R.id.watch_video_again);
        ImageView closeBtn = dialog.findViewById(R.id.back_btn);
        ((TextView) dialog.findViewById(R.id.cash_money_text)).setText(amount);
        getHbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons clear AppState.homeDialogShowing and resume pao loading. Only the get button
                // also switches to tab index 2.
                dialog.dismiss();
                AppState.homeDialogShowing = false;
                loadNextPao();
                if (navigator != null) {
                    navigator.onIndex(2);
                }
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AppState.homeDialogShowing = false;
                loadNextPao();
            }
        });
        dialog.show();
        // Called after show so the bubble loader stops while the dialog is open; both buttons
        // restart it with loadNextPao.
        interruptLoading();
    }

    /**
     * Lottery consolation path: the shown amount comes from LuckyUtil.getLuckyInfo for the current
     * balance and counters. Both buttons credit it through addAmount directly, so unlike
     * applyReward, clickNum and the daily counters do not move.
     */
    private void showAdRewardDialog() {
        appData.getLuckyLottery().setLotteryNum(appData.getLuckyLottery().getLotteryNum() + 1);
        saveAppData();
        dialogManager.setType(14);
        final CustomDialog dialog = dialogManager.create();
        Button getHbBtn = dialog.findViewById(R.id.watch_video_again);
        ImageView closeBtn = dialog.findViewById(R.id.back_btn);
        TextView amountView = dialog.findViewById(R.id.cash_money_text);
        LuckyReturnBean rewardInfo = LuckyUtil.getLuckyInfo(new BigDecimal(appData.getUserInfo().getAmount()), appData.getUserInfo().getAdVideoShowNum(), getTodayClickCount(), getAntiAddictionFlag());
        // Re-parsing through toString keeps the BigDecimal's digits; trimTrailingZeros then
        // formats the text that both the dialog and the credit use.
        final String rewardText = CommonUtil.trimTrailingZeros(new BigDecimal(rewardInfo.getAmount().toString()).toString());
        amountView.setText("+" + rewardText);
        getHbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                rewardAnimator.showReward(rewardText, applyContainer, adLayout, adAmountText, true);

                // addAmount may cap the sum at LuckyUtil.splitBoundary and updates
                // hasReachedThreshold as a side effect.
                String newAmount = addAmount(rewardText, appData.getUserInfo().getAmount());

                BigDecimal oldBd = ConfigPrefs.toBigDecimal(appData.getUserInfo().getAmount());
                appData.getUserInfo().setAmount(newAmount);
                BigDecimal newBd = ConfigPrefs.toBigDecimal(appData.getUserInfo().getAmount());
                // Reports once when the balance crosses withdrawAmountHigh upward: old below the
                // line, new at or above it, and new strictly larger.
                if (newBd.compareTo(ApiConstants.withdrawAmountHigh) >= 0 && oldBd.compareTo(ApiConstants.withdrawAmountHigh) < 0 && newBd.compareTo(oldBd) > 0) {
                    BuryPointUtil.reportLoginLevel(appContext, 1, newBd.toString());
                }
                saveAppData();
                // 刷新余额
                updateAmountView(newAmount);

                AppState.homeDialogShowing = false;
                loadNextPao();
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                rewardAnimator.showReward(rewardText, applyContainer, adLayout, adAmountText, true);
                String newAmount = addAmount(rewardText, appData.getUserInfo().getAmount());

                BigDecimal oldBd = ConfigPrefs.toBigDecimal(appData.getUserInfo().getAmount());
                appData.getUserInfo().setAmount(newAmount);
                BigDecimal newBd = ConfigPrefs.toBigDecimal(appData.getUserInfo().getAmount());
                if (newBd.compareTo(ApiConstants.withdrawAmountHigh) >= 0 && oldBd.compareTo(ApiConstants.withdrawAmountHigh) < 0 && newBd.compareTo(oldBd) > 0) {
                    BuryPointUtil.reportLoginLevel(appContext, 1, newBd.toString());
                }
                saveAppData();
                // 刷新余额
                updateAmountView(newAmount);

                AppState.homeDialogShowing = false;
                loadNextPao();
            }
        });
        dialog.show();
        interruptLoading();
    }

    /**
     * Shows the first-login award dialog for the given bubble. The award is drawn once with
     * LuckyUtil.randomFirstReward while the stored award is zero and then kept in userInfo, so
     * reopening shows the same number.
     */
    private void showFirstLoginAward(final View pao) {
        firstLoginView = pao;
        dialogManager.setType(4);
        firstLoginDialog = dialogManager.create();
        TextView amountView = firstLoginDialog.findViewById(R.id.tv_first_award);
        ImageView closeAward = firstLoginDialog.findViewById(R.id.back_btn);
        // With the close image hidden, the get button is the visible way out, even though a close
        // handler is attached.
        closeAward.setVisibility(View.GONE);
        String award;
        if (new BigDecimal(appData.getUserInfo().getFirstLoginAward()).compareTo(new BigDecimal("0")) == 0) {
            award = CommonUtil.trimTrailingZeros(LuckyUtil.randomFirstReward(new BigDecimal(appData.getUserInfo().getAmount())).toString());
            appData.getUserInfo().setFirstLoginAward(award);
        } else {
            award = appData.getUserInfo().getFirstLoginAward();
        }

        // Returns before saving and before showing anything when the balance already reaches
        // LuckyUtil.getMinFirstReward; a newly drawn award then exists only in memory until a
        // later saveAppData.
        if (ConfigPrefs.toBigDecimal(appData.getUserInfo().getAmount()).compareTo(LuckyUtil.getMinFirstReward()) >= 0) {
            return;
        }
        // showLogin 1 marks the award as pending, so refreshHomeData offers it again after a
        // restart; the get button sets it back to 0.
        appData.getUserInfo().setShowLogin(1);
        saveAppData();
        amountView.setText(award);
        Button getHbBtn = firstLoginDialog.findViewById(R.id.wx_login);
        getHbBtn.setText("收下红包");
        closeAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstLoginDialog.dismiss();
                onDialogClosed();
                AppState.homeDialogShowing = false;
                loadNextPao();
            }
        });
        getHbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.track("提现漏斗", 3, appContext);
                EventTracker.track("激活漏斗", 2, appContext);

                firstLoginDialog.dismiss();
                BuryPointUtil.reportActionById(appContext, 5);
                onDialogClosed();
                // Drops both the bean and the view so the claimed bubble cannot be opened again.
                removePaoById(CommonUtil.toLong(pao.getTag().toString()));
                paoContainer.removeView(pao);
                appData.getUserInfo().setShowLogin(0);
                rewardAnimator.showReward(appData.getUserInfo().getFirstLoginAward(), applyContainer, adLayout, adAmountText, true);
                // Credits only while the balance is still under the minimum first reward;
                // applyReward also counts this as a click.
                if (ConfigPrefs.toBigDecimal(appData.getUserInfo().getAmount()).compareTo(LuckyUtil.getMinFirstReward()) < 0) {
                    applyReward(appData.getUserInfo().getFirstLoginAward(), appData.getUserInfo().getFirstLoginAward(),
                            appData.getUserInfo().getFirstLoginAward(), true, false, false, null);
                }
                // Removes the first-bubble highlight and hint from the bubbles that remain.
                resetPaoViews();
                loadNextPao();
                AppState.homeDialogShowing = false;
            }
        });
        firstLoginDialog.show();
        interruptLoading();
    }

    /**
     * Shown once: the IsShowDifficultyDialog flag is saved as 1, and refreshHomeData checks it
     * before calling this.
     */
    private void showDifficultyDialog() {
        cancelPendingDialog();

        dialogManager.setType(11);
        final CustomDialog dialog = dialogManager.create();

        appData.getUserInfo().setIsShowDifficultyDialog(1);
        saveAppData();

        TextView percentText = dialog.findViewById(R.id.tv_difficulty);
        Button closeButton = dialog.findViewById(R.id.back_btn);
        TextView countdownText = dialog.findViewById(R.id.tv_difficulty_count);
        // nextInt(5) + 5 gives 5 to 9, so the text reads from 99.95% to 99.99%.
        percentText.setText("难度降低了99.9" + (new Random().nextInt(5) + 5) + "%，预计仅需");
        // Rounds left to the next multiple of 20: clickNum 27 shows 13, and an exact 40 shows 20.
        countdownText.setText(String.valueOf(20 - appData.getRedPacketPaoInfo().getClickNum() % 20));

        EventTracker.track("提现漏斗", 12, appContext);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onDialogClosed();
                BuryPointUtil.reportActionById(appContext, 9);
                AppState.homeDialogShowing = false;
                loadNextPao();
            }
        });
        dialog.show();
        interruptLoading();
    }

    // Remove pao without opening the next one
    final void handlePaoWithoutAd(boolean adOpen) {
        // Relies on openAmountPao having set currentPaoView. Only the bean is removed; the view
        // stays in paoContainer and nothing is saved here.
        long id = CommonUtil.toLong(currentPaoView.getTag().toString());
        if (findPaoById(id) == null) {
            return;
        }
        removePaoById(id);
        AppState.homeDialogShowing = false;
    }

    /**
     * Order matters: the bean goes first, recordRewardClickNum looks at clickNum + 1 because
     * applyReward has not incremented it yet, then applyReward credits, counts and saves, which
     * also persists the removal.
     */
    final void applyPaoReward(long paoId, View pao, String text, String amount, String adAmount, boolean showDouble, String percent) {
        removePaoById(paoId);
        recordRewardClickNum(true);
        rewardAnimator.showReward(text, applyContainer, adLayout, adAmountText, true);
        applyReward(text, amount, adAmount, true, showDouble, false, percent);
        loadNextPao();
    }

    // 达到提现引导圈数时，延迟弹出提现引导弹窗
    final void scheduleRedPacketCheck() {
        // Any count other than the guide count just resumes loading; at the guide count the flag
        // stays set until the delayed dialog's button clears it.
        if (appData.getRedPacketPaoInfo().getClickNum() != LuckyUtil.applyGuideShowOpportunity) {
            AppState.homeDialogShowing = false;
            loadNextPao();
            return;
        }
        cancelPendingDialog();
        checkTimer = new Timer();
        TimerTask task = new TimerTask() {
            private void showApplyGuideDialog() {
                // Cancelling inside the task ends the timer's background thread after this single
                // run.
                checkTimer.cancel();
                EventTracker.track("提现漏斗", 6, appContext);
                dialogManager.setType(9);
                final CustomDialog dialog = dialogManager.create();
                Button applyButton = dialog.findViewById(R.id.btn_apply_guide);
                ((TextView) dialog.findViewById(R.id.user_amount))
                        .setText("当前账户余额：" + appData.getUserInfo().getAmount() + "元");
                applyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventTracker.track("提现漏斗", 7, appContext);
                        dialog.dismiss();
                        onDialogClosed();
                        BuryPointUtil.reportActionById(appContext, 8);
                        AppState.homeDialogShowing = false;
                        loadNextPao();
                        if (navigator != null) {
                            navigator.onIndex(2);
                        }
                    }
                });
                dialog.show();
                interruptLoading();
            }

            @Override
            public void run() {
                ((Activity) appContext).runOnUiThread(() -> showApplyGuideDialog());
            }
        };
        // Two-second delay before the guide dialog appears.
        checkTimer.schedule(task, 2000L);
    }

    /**
     * Builds the eight-cell lottery dialog and fixes the outcome before the spin starts;
     * SpinStartListener later animates toward lotteryStopIndex.
     */
    private void showLotteryPanel() {
        AdManagerProvider.getInterstitialManager(appContext);
        dialogManager.setType(24);
        Button startButton = (Button) (amountDialog = dialogManager.create()).findViewById(R.id.before_begin);
        PanelItemView panel0 = amountDialog.findViewById(R.id.itemp1);
        PanelItemView panel1 = amountDialog.findViewById(R.id.itemp2);
        PanelItemView panel2 = amountDialog.findViewById(R.id.itemp3);
        PanelItemView panel3 = amountDialog.findViewById(R.id.itemp4);
        PanelItemView panel4 = amountDialog.findViewById(R.id.itemp5);
        PanelItemView panel5 = amountDialog.findViewById(R.id.itemp6);
        PanelItemView panel6 = amountDialog.findViewById(R.id.itemp7);
        PanelItemView panel7 = amountDialog.findViewById(R.id.itemp8);
        panel0.setImageView(R.drawable.mine_img_cash_red_envelope);
        panel7.setImageView(R.drawable.mine_img_cash_red_envelope);
        panel1.setImageView(R.drawable.mine_img_pink_coupon);
        panel2.setImageView(R.drawable.mine_img_blue_coupon1);
        panel3.setImageView(R.drawable.mine_img_yellow_coupon001);
        panel4.setImageView(R.drawable.mine_img_yellow_coupon001);
        panel5.setImageView(R.drawable.mine_img_purple_coupon2);
        panel6.setImageView(R.drawable.mine_img_red_coupon);
        // 按转动顺序排列的格子
        PanelItemView[] panels = new PanelItemView[8];
        panels[0] = panel0;
        panels[1] = panel1;
        panels[2] = panel2;
        panels[3] = panel4;
        panels[4] = panel7;
        panels[5] = panel6;
        panels[6] = panel5;
        panels[7] = panel3;
        amountDialog.show();
        interruptLoading();
        isLotteryRunning = true;
        lotteryStatus = 0;
        // Past the threshold the coupon cells win when lotteryNum % 3 == 1, e.g. lotteryNum 4
        // gives 1 and a stop at 3 or 7; otherwise a cash cell.
        if (hasReachedThreshold) {
            if (appData.getLuckyLottery().getLotteryNum() % 3 == 1) {
                lotteryStopIndex = new Integer[]{3, 7}[new Random().nextInt(2)];
            } else {
                lotteryStopIndex = new Integer[]{0, 4}[new Random().nextInt(2)];
            }
        } else {
            // round runs 1 to 8; rounds 2 and 5 (lotteryNum 1, 4, 9, 12 and so on) stop on a
            // coupon cell, all others on a cash cell.
            int round = appData.getLuckyLottery().getLotteryNum() % 8 + 1;
            if (round != 2 && round != 5) {
                lotteryStopIndex = new Integer[]{0, 4}[new Random().nextInt(2)];
            } else {
                lotteryStopIndex = new Integer[]{3, 7}[new Random().nextInt(2)];
            }
            // Also forces the win cells when LuckyUtil would give nothing, or when the balance is
            // already at or above splitBoundary.
            if (LuckyUtil.getLuckyInfo(new BigDecimal(appData.getUserInfo().getAmount()), appData.getUserInfo().getAdVideoShowNum(), getTodayClickCount(),
                    getAntiAddictionFlag()).getAmount().compareTo(new BigDecimal("0")) <= 0
                    || new BigDecimal(appData.getUserInfo().getAmount()).compareTo(LuckyUtil.splitBoundary) >= 0) {
                lotteryStopIndex = new Integer[]{3, 7}[new Random().nextInt(2)];
            }
        }
        startButton.setOnClickListener(new SpinStartListener(this, startButton, panels));
    }

    /**
     * Shortens an amount for a bubble label. Under 0.1 the text is returned unchanged with no
     * unit. Under 10 it keeps one decimal place by cutting, not rounding: "3.78" becomes "3.7"
     * before trimTrailingZeros and 元. At 10 or more the fraction is dropped: "12.9" gives "12元". A
     * non-numeric string throws NumberFormatException from BigDecimal.
     */
    public static String formatAmountText(String str) {
        BigDecimal num = new BigDecimal(str);
        if (num.compareTo(new BigDecimal("0.1")) < 0) {
            return str;
        } else if (num.compareTo(new BigDecimal("10")) < 0) {
            if (str.contains(".")) {
                return CommonUtil.trimTrailingZeros(str.substring(0, str.indexOf(".") + 2)) + "元";
            } else {
                return str + "元";
            }
        } else {
            if (str.contains(".")) {
                return str.substring(0, str.indexOf(".")) + "元";
            } else {
                return str + "元";
            }
        }
    }

    // Remove pao and load the next one
    final void handlePaoAfterClick(boolean adOpen) {
        // Same removal as handlePaoWithoutAd; the view is left in paoContainer here as well.
        long id = CommonUtil.toLong(currentPaoView.getTag().toString());
        if (findPaoById(id) == null) {
            return;
        }
        removePaoById(id);
        AppState.homeDialogShowing = false;
        loadNextPao();
    }

    // Open pao without ad
    final void openPaoWithAd(boolean adReward, String percent) {
        // Credits the plain amount with showDouble false; the unused-looking percent still travels
        // to applyReward for the reward report.
        BuryPointUtil.reportActionById(appContext, 20);

        long id = CommonUtil.toLong(currentPaoView.getTag().toString());
        AppDataBean.RedPacketPaoInfo.RedPacketPaoBean bean = findPaoById(id);
        if (bean == null) {
            return;
        }

        applyPaoReward(id, currentPaoView, bean.getAmount(), bean.getAmount(), bean.getAdAmount(), false, percent);

        // At the guide count this schedules the two-second dialog; the next line clears the flag
        // regardless.
        scheduleRedPacketCheck();
        AppState.homeDialogShowing = false;
    }

    /**
     * Starts the loading ticker thread. Each tick posts an empty message to dialogHandler, which
     * does the per-second UI work (onResumeRefresh) on the main thread.
     */
    private void startLoadingThread() {
        loadingTask = new TickRunnable(new VoidCallback() {

            @Override
            public void onDone() {
                ViewRefreshHandler handler = dialogHandler;
                // Null after releaseHandlers, so ticks arriving after release are dropped instead
                // of touching views.
                if (handler != null) {
                    Message msg = new Message();
                    handler.sendMessage(msg);
                }
            }
        });
        // Stops a previous ticker so calling initView again does not leave two threads posting.
        if (loadThread != null) {
            loadThread.interrupt();
        }
        Thread thread = loadThread = new Thread(loadingTask);
        loadingTask.setThread(thread);
        loadThread.start();
    }

    // 获取当天点击数
    private static int getTodayClickCount() {
        AppDataBean.EveryDayApplyTaskBean everyDayApplyTask = appData.getEveryDayApplyTask();
        if (everyDayApplyTask.getShortDate() == CommonUtil.getTodayInt()) {
            return everyDayApplyTask.getTaskProgress();
        }
        everyDayApplyTask.setShortDate(CommonUtil.getTodayInt());
        everyDayApplyTask.setTaskProgress(0);
        // A new day also reopens the 100- and 200-click rewards.
        everyDayApplyTask.setTask_100_isUse(0);
        everyDayApplyTask.setTask_200_isUse(0);
        return 0;
    }

    // 每日累计任务次数
    private void updateDailyProgress() {
        // On the same day the click is counted; on a new day the counters are reset and this click
        // is not counted.
        AppDataBean.EveryDayApplyTaskBean everyDayApplyTask = appData.getEveryDayApplyTask();
        if (everyDayApplyTask.getShortDate() == CommonUtil.getTodayInt()) {
            everyDayApplyTask.setTaskProgress(getTodayClickCount() + 1);
            // Each report fires only when the count lands exactly on 100 or 200, so once per day
            // as progress passes that value.
            if (getTodayClickCount() == 100) {//达到100
                BuryPointUtil.reportActionById(appContext, 14);//上报
            }
            if (getTodayClickCount() == 200) {//达到200
                BuryPointUtil.reportActionById(appContext, 21);
            }
        } else {
            everyDayApplyTask.setShortDate(CommonUtil.getTodayInt());
            everyDayApplyTask.setTaskProgress(0);
            everyDayApplyTask.setTask_100_isUse(0);
            everyDayApplyTask.setTask_200_isUse(0);
        }
    }

    /**
     * Ad watched: credits the doubled adAmount with showDouble true, then runs the guide-count
     * check.
     */
    final void onAdSuccess(int adId, String percent) {
        BuryPointUtil.reportActionById(appContext, adId);

        long id = CommonUtil.toLong(currentPaoView.getTag().toString());
        AppDataBean.RedPacketPaoInfo.RedPacketPaoBean bean = findPaoById(id);
        if (bean == null) {
            return;
        }

        String paoText = "adSuccess=" + bean.getAdAmount() + "--tag=" + id;

        applyPaoReward(id, currentPaoView, bean.getAdAmount(), bean.getAmount(), bean.getAdAmount(), true, percent);
        scheduleRedPacketCheck();
    }

    /**
     * Maps a level to the percent of users beaten: level 3 gives 92, level 10 gives 95 + 4 × 0.5 =
     * 97, level 20 gives about 99.6, and level 24 or higher gives 99.9. Steps are 1 up to level 6,
     * 0.5 up to 14 and 0.1 up to 23.
     */
    private String getLevelPercentText(UserLevelBean luckyBean) {
        int level = luckyBean.getLevel();
        double percent = 0;
        if (level <= 6) {
            percent = 89 + level;
        } else if (level <= 14) {
            percent = 95 + (level - 6) * 0.5;
        } else if (level <= 23) {
            percent = 99 + (level - 14) * 0.1;
        } else {
            percent = 99.9;
        }
        return "超过" + CommonUtil.trimTrailingZeros(String.valueOf(percent)) + "%的人";
    }

    // 记录命中间隔奖励和金额泡泡的圈数
    final void recordRewardClickNum(boolean next) {
        Integer[] intervalStops = {4, 9, 14, 19, 24, 29, 34, 39};
        List<Integer> intervalList = new ArrayList<>(Arrays.asList(intervalStops));
        int clickNum = appData.getRedPacketPaoInfo().getClickNum();
        List<Integer> moneyList = new ArrayList<>(Arrays.asList(moneyPaoStops));
        if (next) {
            int nextClickNum = clickNum + 1;
            if (intervalList.contains(nextClickNum)) {
                RedPacketAnimator.intervalClickNum = nextClickNum;
            }
            if (moneyList.contains(nextClickNum)) {
                RedPacketAnimator.moneyPaoClickNum = nextClickNum;
            }
        } else {
            if (intervalList.contains(clickNum)) {
                RedPacketAnimator.intervalClickNum = clickNum;
            }
            if (moneyList.contains(clickNum)) {
                RedPacketAnimator.moneyPaoClickNum = clickNum;
            }
        }
    }

    /**
     * Past the threshold with RedCountDayBean reporting 3 or more days, shows rounds left to the
     * next level (start + gap − clickNum) only when the level has show_gap 1. Before 3 days it
     * counts toward 80 clicks today. Below the threshold it shows the money left to 300: 287.456
     * gives 12.544, shown as 12.54.
     */
    private void updateApplyProgressView() {
        int clickNum = appData.getRedPacketPaoInfo().getClickNum();
        AppDataBean.UserInfoBean userInfo = appData.getUserInfo();
        if (hasReachedThreshold) {
            applyImage.setVisibility(View.GONE);
            UserLevelBean userLevelBean = LuckyUtil.getUserLevel(appData.getRedPacketPaoInfo().getClickNum());
            if (RedCountDayBean.init().getDay() >= 3) {
                if (userLevelBean.getShow_gap() == 1) {
                    tipText.setText(Html.fromHtml("今日再转<font color='#FFE294'> " + (userLevelBean.getStart_num() + userLevelBean.getGap_num() - clickNum) + " </font>圈"));
                    hintText.setText(Html.fromHtml("可升<font color='#FFE294'> " + (userLevelBean.getLevel() + 1) + " </font>级"));
                    applyLayout.setVisibility(View.VISIBLE);
                } else {
                    applyLayout.setVisibility(View.GONE);
                }
            } else {
                int todayClick = getTodayClickCount();
                if (todayClick >= 80) {
                    applyLayout.setVisibility(View.GONE);
                } else {
                    applyLayout.setVisibility(View.VISIBLE);
                    tipText.setText(Html.fromHtml("今日再转<font color='#FFE294'> " + (80 - todayClick) + " </font>圈"));
                    hintText.setText(Html.fromHtml("可提现"));
                }
            }
        } else {
            tipText.setText(Html.fromHtml("再赚<font color='#FFE294'> " + CommonUtil.trimTrailingZeros(new BigDecimal(300).subtract(new BigDecimal(userInfo.getAmount())).setScale(2, BigDecimal.ROUND_HALF_UP).toString()) + " </font>元"));
            hintText.setText(Html.fromHtml("可提现<font color='#FFE294'> 300 </font>元"));
        }
    }

    public static int getAntiAddictionFlag() {
        // Also resets the day's counters when called on a new day, through getTodayClickCount.
        int clickNumNowDay = getTodayClickCount();
        // 1 only on the day the threshold was first reached and only after more than 80 clicks
        // that day; the value feeds LuckyUtil.getLuckyInfo and the openAmountPao notice.
        if (thresholdDate == CommonUtil.getTodayInt() && clickNumNowDay > 80) {
            return 1;
        }
        return 0;
    }

    private void setupLayoutTransition() {
        LayoutTransition layoutTransition = new LayoutTransition();
        // New bubbles grow from zero scale and rise 35 dp into place over 500 ms with no delay.
        layoutTransition.setAnimator(LayoutTransition.APPEARING, createTransitionAnimator());
        layoutTransition.setDuration(LayoutTransition.APPEARING, 500L);
        layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0L);
        layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
            }

            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
            }
        });

        paoContainer.setLayoutTransition(layoutTransition);
    }

    final void onAdFailure(boolean useEffectiveRate, String percent) {
        // Ad failed: still credits, but only the plain amount with showDouble false.
        BuryPointUtil.reportActionById(appContext, 7);

        long id = CommonUtil.toLong(currentPaoView.getTag().toString());
        AppDataBean.RedPacketPaoInfo.RedPacketPaoBean bean = findPaoById(id);
        if (bean == null) {
            return;
        }

        String paoText = "adFailure=" + bean.getAmount() + "--tag=" + id;

        applyPaoReward(id, currentPaoView, bean.getAmount(), bean.getAmount(), bean.getAdAmount(), false, percent);
        scheduleRedPacketCheck();
    }

    private Animator createTransitionAnimator() {
        AnimatorSet set = new AnimatorSet();

        // Targets are null because LayoutTransition applies the animator to each appearing child.
        ObjectAnimator transition = ObjectAnimator.ofFloat(null, "ScaleX", 0.0F, 1.0F);
        ObjectAnimator transition2 = ObjectAnimator.ofFloat(null, "ScaleY", 0.0F, 1.0F);
        // Alpha stays at 1, so appearing bubbles are fully opaque throughout.
        ObjectAnimator transition3 = ObjectAnimator.ofFloat(null, "Alpha", 1.0F, 1.0F);
        ObjectAnimator transition4 = ObjectAnimator.ofFloat(null, "translationY", DimenUtil.dpToPx(appContext, 35.0F), 0.0F);

        set.playTogether(transition, transition2, transition3, transition4);
        return set;
    }

    // 累加金额：未到上限时按上限截断，并更新是否达到提现门槛
    public static String addAmount(String add, String current) {
        // Below LuckyUtil.splitBoundary the sum is clamped to it: with the balance 0.2 under the
        // cap, adding 0.5 leaves exactly the cap. At or above the cap the sum applies only when
        // the balance is already at or above withdrawAmountHigh, or the addition is exactly 0.01;
        // otherwise the balance is returned unchanged.
        BigDecimal currentAmount = new BigDecimal(current);
        BigDecimal cap = LuckyUtil.splitBoundary;
        if (currentAmount.compareTo(cap) < 0) {
            current = new BigDecimal(add).add(new BigDecimal(current)).toString();
            if (new BigDecimal(current).compareTo(cap) >= 0) {
                current = cap.toString();
            }
        } else {
            String sum = new BigDecimal(add).add(new BigDecimal(current)).toString();
            if (ConfigPrefs.toBigDecimal(current).compareTo(ApiConstants.withdrawAmountHigh) >= 0
                    || new BigDecimal(add).compareTo(new BigDecimal("0.01")) == 0) {
                current = sum;
            }
        }
        // Also maintains static state for every caller: the threshold flag, and the first day the
        // threshold was reached.
        if (new BigDecimal(current).compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
            // A stored date of 0 means none was recorded, so today is saved and kept in
            // thresholdDate; later crossings keep the first date.
            if ((thresholdDate = ConfigPrefs.getReachRequireShortDate()) == 0) {
                ConfigPrefs.saveReachRequireShortDate(CommonUtil.getTodayInt());
                thresholdDate = CommonUtil.getTodayInt();
            }
            hasReachedThreshold = true;
        } else {
            hasReachedThreshold = false;
        }
        return current;
    }

    /**
     * Hides or shows the withdraw strip; hiding also clears the glance animation so it does not
     * keep running on a hidden view. openAmountPao hides it while its dialog is up.
     */
    final void showApplyViews(boolean show) {
        if (show) {
            applyContainer.setVisibility(View.VISIBLE);
            applyProgressLayout.setVisibility(View.VISIBLE);
            applyLayout.setVisibility(View.VISIBLE);
        } else {
            String log = "home_apply_progress home_apply_progress==null:" + (applyProgressLayout == null);
            applyProgressLayout.setVisibility(View.GONE);
            applyProgressLayout.clearAnimation();
            applyContainer.setVisibility(View.GONE);
            applyLayout.setVisibility(View.GONE);
            applyImage.setVisibility(View.GONE);
        }
    }

    /**
     * Returns every bubble to the plain look with its amount visible and the highlight stopped,
     * used once the first-login bubble has been claimed.
     */
    private void resetPaoViews() {
        for (int i = 0; i < paoContainer.getChildCount(); i++) {
            View childAt = paoContainer.getChildAt(i);
            RelativeLayout paoLayout = childAt.findViewById(R.id.pao_bg);
            TextView numText = childAt.findViewById(R.id.pao_amount);
            ImageView hbImage = childAt.findViewById(R.id.pao_light);
            TextView paoHint = childAt.findViewById(R.id.pao_hint);
            hbImage.clearAnimation();
            hbImage.setVisibility(View.GONE);
            paoHint.setVisibility(View.GONE);
            paoLayout.setBackgroundResource(R.drawable.home_bubbles);
            numText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rewarded ad completed: same crediting as onAdSuccess, then clears the AppState.homeDialogShowing flag.
     */
    final void onAdReward(int adId, final String percent) {
        BuryPointUtil.reportActionById(appContext, adId);

        // Same reward path as onAdSuccess; the bean lookup guards against a bubble already
        // claimed.
        long id = CommonUtil.toLong(currentPaoView.getTag().toString());
        AppDataBean.RedPacketPaoInfo.RedPacketPaoBean bean = findPaoById(id);
        if (bean == null) {
            return;
        }
        applyPaoReward(id, currentPaoView, bean.getAdAmount(), bean.getAmount(), bean.getAdAmount(), true, percent);

        scheduleRedPacketCheck();
        AppState.homeDialogShowing = false;
    }

    /**
     * Steps 1 to 40 speed up by 10 ms per step, later steps slow down by 10 ms. From 200 the delay
     * hits 50 at step 15, then alternates 40 and 50 because the floor check runs before
     * subtracting. After step 40 it climbs and then alternates 150 and 160.
     */
    final long nextSpinDelay(int step) {
        if (step <= 40) {
            long delay = spinDelay;
            if (delay < 50L) {
                spinDelay = 50L;
            } else {
                spinDelay = delay - 10L;
            }
        } else {
            long delay = spinDelay;
            if (delay > 150L) {
                spinDelay = 150L;
            } else {
                spinDelay = delay + 10L;
            }
        }
        return spinDelay;
    }

    /**
     * Called after applyReward has incremented clickNum, so a task of type 0 is appended on clicks
     * 20, 40, 60 and so on.
     */
    private void addDailyTaskIfNeeded() {
        List<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> taskList = appData.getAllowApplyTaskInfo().getAllowApplyTaskList();
        // 每满20圈添加一次提现任务
        if (appData.getRedPacketPaoInfo().getClickNum() % 20 == 0) {
            AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean task = new AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean();
            task.setTaskType(0);
            task.setSourceType(0);
            task.setAddTime(CommonUtil.getNowTime());
            taskList.add(task);
            AdManagerProvider.getInterstitialManager(appContext);
            BuryPointUtil.reportActionById(appContext, 11);
        }
    }

    /**
     * Removes the first bean with the id; an unknown id is a no-op, so repeated calls are
     * harmless. Nothing is saved here.
     */
    final void removePaoById(long id) {
        List<AppDataBean.RedPacketPaoInfo.RedPacketPaoBean> paoList = appData.getRedPacketPaoInfo().getRedPacketPaoList();
        int index = -1;
        for (int i = 0; i < paoList.size(); i++) {
            AppDataBean.RedPacketPaoInfo.RedPacketPaoBean paoBean = paoList.get(i);
            if (id == paoBean.getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            paoList.remove(paoList.get(index));
        }
    }

    /**
     * The 300-yuan tip is rewritten only below the threshold; past it, updateApplyProgressView
     * owns the tip text.
     */
    private void updateAmountView(String amount) {
        balanceText.setText(amount + "元");
        if (!hasReachedThreshold) {
            tipText.setText(Html.fromHtml("再赚<font color='#FFE294'> "
                    + CommonUtil.trimTrailingZeros(new BigDecimal(300).subtract(new BigDecimal(amount)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                    + " </font>元"));
        }
    }

    @Override
    public void onClick(View view) {
        // The click is handled only when ClickUtil.isMultiClick returns true; otherwise it is
        // dropped.
        if (!ClickUtil.isMultiClick()) {
            return;
        }

        switch (view.getId()) {
            // All five entry points report action 18 and switch to tab 2; the close image
            // registered in initView has no case and falls to default.
            case R.id.apply_img:
            case R.id.apply_amount_layout:
            case R.id.home_cash_hint:
            case R.id.home_ad_img:
            case R.id.user_amount_div:
                BuryPointUtil.reportActionById(appContext, 18);
                if (navigator != null) {
                    navigator.onIndex(2);
                }
                break;

            case R.id.home_bullet_switch:
                rewardHelper.toggle(musicButton);
                break;

            case R.id.home_apply_progress:
                showWatchAdHint();
                break;

            case R.id.home_daily_task:
                BuryPointUtil.reportActionById(appContext, 13);
                showHongBaoDialog();
                break;

            case R.id.two_apply_hint_img:
                BuryPointUtil.reportActionById(appContext, 16);
                showPrizeDialog();
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(String str) {
        // Results are forwarded only while a view is attached, so callbacks after detach do
        // nothing.
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showFailureData();
        }
    }

    @Override
    public void onSuccess(String str, String str2) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showSuccessData(str, str2);
        }
    }

    /**
     * Serializes the whole bean on each call; the null check covers calls made before initView
     * loads appData.
     */
    public void saveAppData() {
        if (appData != null) {
            ConfigPrefs.saveHbdspData(new Gson().toJson(appData));
        }
    }

    /**
     * Both buttons do the same thing: dismiss, clear the dialog flag and resume bubble loading.
     */
    public void showPrizeDialog() {
        cancelPendingDialog();
        dialogManager.setType(5);
        final CustomDialog dialog = dialogManager.create();

        dialog.findViewById(R.id.btn_prize_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onDialogClosed();
                AppState.homeDialogShowing = false;
                loadNextPao();
            }
        });
        dialog.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onDialogClosed();
                AppState.homeDialogShowing = false;
                loadNextPao();
            }
        });
        dialog.show();
        interruptLoading();
    }

    public void startBounceAnimation(View view) {
        // Two damped hops up of 20 px and 15 px over two seconds, ending at rest.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0F, -20.0F, 0.0F, -15.0F, 0.0F);
        animator.setDuration(2000L);
        animator.start();
    }

    /**
     * Swings the view 10 px either way forever; every fourth repeat also bounces paoContainer, not
     * the shaken view.
     */
    public void startShakeAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 10.0F, -10.0F);
        animator.setDuration(1000L);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                shakeRepeatCount++;
                if (shakeRepeatCount % 4 == 0) {
                    startBounceAnimation(paoContainer);
                }
            }
        });
        animator.start();
    }

    /**
     * The single crediting routine. With isAdd false it only refreshes the balance, strip and task
     * texts, which refreshHomeData uses on load. With isAdd true it credits through addAmount,
     * reports, counts the click unless readd, updates level, daily and task state, counts ad views
     * when isAd, and saves once at the end.
     */
    public void applyReward(String amount, String originalAmount, String rewardAmount, boolean isAdd, boolean isAd, boolean readd, String percent) {
        AppDataBean.UserInfoBean userInfo = appData.getUserInfo();
        AppDataBean.RedPacketPaoInfo redPacketPaoInfo = appData.getRedPacketPaoInfo();
        AppDataBean.EveryDayApplyTaskBean everyDayApplyTask = appData.getEveryDayApplyTask();
        if (isAdd) {
            BigDecimal bigOldAmount = ConfigPrefs.toBigDecimal(userInfo.getAmount());
            userInfo.setAmount(addAmount(amount, userInfo.getAmount()));
            BigDecimal bigNewAmount = ConfigPrefs.toBigDecimal(userInfo.getAmount());

            // percent is a percentage string: "35" becomes 0.35. Null or the literal "0.0D" is
            // passed on as "0.0D".
            String rate = percent != null && !percent.equals("0.0D") ? new BigDecimal(percent).divide(new BigDecimal(100)).toString() : "0.0D";
            // 赚钱上报
            if (bigOldAmount.toString().equals("0")) {
                AdEventReporter.reportReward("新人红包奖励", originalAmount, rewardAmount, bigOldAmount.toString(), bigNewAmount.toString(), userInfo.getAdVideoShowNum(), LuckyUtil.getTodayAdShowFlag(), "0.0D");
            } else {
                AdEventReporter.reportReward(isAd ? "广告奖励翻倍" : "广告奖励无翻倍", originalAmount, rewardAmount, bigOldAmount.toString(), bigNewAmount.toString(), userInfo.getAdVideoShowNum(), LuckyUtil.getTodayAdShowFlag(), rate);
            }

            if (bigNewAmount.compareTo(ApiConstants.withdrawAmountHigh) >= 0 && bigOldAmount.compareTo(ApiConstants.withdrawAmountHigh) < 0 && bigNewAmount.compareTo(bigOldAmount) > 0) {
                BuryPointUtil.reportLoginLevel(appContext, 1, bigNewAmount.toString());
            }
            // 非再转一次
            if (!readd) {
                redPacketPaoInfo.setClickNum(redPacketPaoInfo.getClickNum() + 1);
            }
            // 用户等级上报
            RedCountDayBean redCountDayBean = RedCountDayBean.init();
            redCountDayBean.setNowRedCount(bigNewAmount, appContext);
            // After three days, a click that moves clickNum into a higher level reports the level
            // it left.
            if (redCountDayBean.getDay() >= 3) {
                UserLevelBean beforeLevel = LuckyUtil.getUserLevel(redPacketPaoInfo.getClickNum() - 1);
                UserLevelBean finalLevel = LuckyUtil.getUserLevel(redPacketPaoInfo.getClickNum());
                if (finalLevel.getLevel() > beforeLevel.getLevel()) {
                    BuryPointUtil.reportLoginLevel(appContext, 3, "" + beforeLevel.getLevel());
                }
            }
            // 每日任务
            updateDailyProgress();
            addDailyTaskIfNeeded();

            // Under 20 clicks the withdraw icon is raised only on the guide count; from 20 on,
            // each multiple of 20 raises it and stamps the time that onResumeRefresh uses to drop
            // it after ten minutes.
            if (redPacketPaoInfo.getClickNum() < 20) {
                if (redPacketPaoInfo.getClickNum() == LuckyUtil.applyGuideShowOpportunity) {
                    appData.getAllowApplyTaskInfo().setHomeShowApplyImg(1);
                    appData.getAllowApplyTaskInfo().setHomeTaskLastAddTime(CommonUtil.getNowTime());
                } else {
                    appData.getAllowApplyTaskInfo().setHomeShowApplyImg(0);
                }
            } else if (redPacketPaoInfo.getClickNum() % 20 == 0) {
                appData.getAllowApplyTaskInfo().setHomeShowApplyImg(1);
                appData.getAllowApplyTaskInfo().setHomeTaskLastAddTime(CommonUtil.getNowTime());
            }
            // 广告数量
            if (isAd) {
                userInfo.setAdVideoShowNum(userInfo.getAdVideoShowNum() + 1);
                if (userInfo.getShortDate() == CommonUtil.getTodayInt()) {
                    userInfo.setAdVideoFirstDayShowNum(userInfo.getAdVideoFirstDayShowNum() + 1);
                }
            }
            saveAppData();
        }
        updateAmountView(userInfo.getAmount());
        refreshApplyProgress();

        // 更新每日点击进度
        if (everyDayApplyTask.getShortDate() == CommonUtil.getTodayInt()) {
            int clickNum = getTodayClickCount();
            if (clickNum >= 200) {
                taskProgressText.setText("200/200");
            } else if (clickNum >= 100) {
                taskProgressText.setText(clickNum + "/200");
            } else {
                taskProgressText.setText(clickNum + "/100");
            }
        } else {
            taskProgressText.setText("0/100");
        }
    }

    /**
     * AppState.homeDialogShowing goes true here and back to false in the dialog handlers; onPaoDisplayed
     * skips auto-open while it is set. Past the threshold, or after the first click with a balance
     * below withdrawAmountLow, the amount dialog is used. Every other case goes through the
     * lucky-return flow.
     */
    public void openPao(View view, boolean isAuto) {
        AppState.homeDialogShowing = true;
        // The flag is already set when this stale-bubble check returns.
        if (findPaoById(CommonUtil.toLong(view.getTag().toString())) == null) {
            return;
        }
        BuryPointUtil.reportActionById(appContext, 3);
        cancelPendingDialog();

        if (hasReachedThreshold) {
            openAmountPao(view, isAuto);
        } else if (appData.getRedPacketPaoInfo().getClickNum() != 0
                && new BigDecimal(appData.getUserInfo().getAmount()).compareTo(ApiConstants.withdrawAmountLow) < 0) {
            openAmountPao(view, isAuto);
        } else {
            // The first ever open also sends the three funnel start events.
            if (appData.getRedPacketPaoInfo().getClickNum() == 0) {
                EventTracker.track("红包漏斗", 0, appContext);
                EventTracker.track("提现漏斗", 0, appContext);
                EventTracker.track("激活漏斗", 0, appContext);
            }
            openPaoWithLuckyReturn(view, isAuto);
        }
    }

    /**
     * Walks down from targetClickNum to the first value whose distance from clickNum, or from
     * clickNum + 4, is a multiple of 9. Target 24 with clickNum 3 gives 21, because 21 − 3 = 18.
     * Any nine consecutive values contain a match, so the fallback return only happens when the
     * walk reaches zero first.
     */
    public int findTaskStep(int targetClickNum, int clickNum) {
        int i = targetClickNum;
        while (i > 0) {
            if ((i - clickNum) % 9 == 0) {
                return i;
            }
            if ((i - clickNum - 4) % 9 == 0) {
                return i;
            }
            i--;
        }
        return targetClickNum;
    }

    public void interruptLoading() {
        // Interrupts the bubble loader while a dialog is showing; loadNextPao starts a new thread
        // afterwards instead of reusing this one.
        Thread thread = refreshThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * Must run first: it binds every static view, loads appData, starts both loaders and finally
     * builds the bubbles through refreshHomeData. The listeners set here route through onClick.
     */
    public void initView(Activity activity, Context context, IntCallback callback) {
        appContext = context;
        applyContainer = activity.findViewById(R.id.home_apply_container);
        (closeImage = activity.findViewById(R.id.home_close_img)).setOnClickListener(this);
        (firstApplyLayout = activity.findViewById(R.id.two_apply_hint_img)).setOnClickListener(this);
        (dailyTaskLayout = activity.findViewById(R.id.home_daily_task)).setOnClickListener(this);
        circleProgress = activity.findViewById(R.id.home_circle_progress);
        paoContainer = activity.findViewById(R.id.home_pao_container);
        balanceText = activity.findViewById(R.id.user_amount);
        (applyImage = activity.findViewById(R.id.apply_img)).setOnClickListener(this);
        (applyLayout = activity.findViewById(R.id.apply_amount_layout)).setOnClickListener(this);
        // The apply layout shakes from the start, and its fourth-repeat bounce targets
        // paoContainer, which is bound a few lines earlier.
        startShakeAnimation(applyLayout);
        taskProgressText = activity.findViewById(R.id.home_task_progress);
        progressBar = activity.findViewById(R.id.apply_progress_bar);
        (cashHint = activity.findViewById(R.id.home_cash_hint)).setOnClickListener(this);
        progressText = activity.findViewById(R.id.home_progress_text);
        (adImage = activity.findViewById(R.id.home_ad_img)).setOnClickListener(this);
        navigator = callback;
        (rewardBtnLayout = activity.findViewById(R.id.user_amount_div)).setOnClickListener(this);
        (applyProgressLayout = activity.findViewById(R.id.home_apply_progress)).setOnClickListener(this);
        titleBar = activity.findViewById(R.id.home_title_bar);
        tipText = activity.findViewById(R.id.apply_tip_text);
        hintText = activity.findViewById(R.id.apply_hint_text);
        emptyLayout = activity.findViewById(R.id.home_empty_layout);
        maxRewardText = activity.findViewById(R.id.home_max_reward);
        (musicButton = activity.findViewById(R.id.home_bullet_switch)).setOnClickListener(this);
        intervalRewardLayout = activity.findViewById(R.id.home_interval_layout);
        rewardIcon = activity.findViewById(R.id.home_interval_avatar);
        winText = activity.findViewById(R.id.home_interval_text);
        adLayout = activity.findViewById(R.id.home_toast_layout);
        adAmountText = activity.findViewById(R.id.home_toast_amount);
        luckyInfoText = activity.findViewById(R.id.home_lucky_info);
        rewardAnimator = new RedPacketAnimator(activity, context, this);
        titleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        // Loaded here so the ticker and paoLoader started next have data; refreshHomeData loads it
        // again from the same stored JSON.
        appData = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        startLoadingThread();
        setupLayoutTransition();
        paoLoader = new ProgressTicker(new VoidCallback() {
            @Override
            public void onDone() {
                // With two or more paos present, the loader resets its ring and stops. The new pao
                // itself is posted to loadHandler (addPaoView) on the main thread.
                final Thread loader = Thread.currentThread();
                // The ticker callback runs on its own thread, so the view checks are posted to the
                // UI thread; the captured thread is the ticker's, which the UI side interrupts.
                paoContainer.post(() -> {
                    if (paoContainer.getChildCount() >= 2
                            || appData.getRedPacketPaoInfo().getRedPacketPaoList().size() >= 2) {
                        circleProgress.setProgress(0);
                        loader.interrupt();
                    }
                });
                Message message = new Message();
                loadHandler.sendMessage(message);
            }
        }, circleProgress, 0);
        (rewardHelper = new TanmuController()).init(activity, context);
        refreshHomeData();
    }

    /**
     * Lucky-return path. A balance under withdrawAmountLow with a positive lucky amount gets the
     * flip dialog leading to the first-login award; everything else gets dialog type 7, whose open
     * button is handled by RedPacketOpenListener with the same lucky result.
     */
    public void openPaoWithLuckyReturn(View pao, boolean isAd) {
        this.selectedPaoView = pao;
        AppDataBean.UserInfoBean userInfo = appData.getUserInfo();
        // A stale bubble closes quietly without showing any dialog.
        if (findPaoById(CommonUtil.toLong(pao.getTag().toString())) == null) {
            onDialogClosed();
            return;
        }

        LuckyReturnBean luckyReturn = LuckyUtil.getLuckyInfo(new BigDecimal(appData.getUserInfo().getAmount()),
                appData.getUserInfo().getAdVideoShowNum(), getTodayClickCount(), getAntiAddictionFlag());
        String log = "openHBImgPao amount=" + luckyReturn.getAmount()
                + ",adAmount=" + luckyReturn.getDouble_amount()
                + ",userAmount=" + appData.getUserInfo().getAmount()
                + ",adVideoShowNum=" + appData.getUserInfo().getAdVideoShowNum()
                + ",clickHongBaoPaoNumNowDay=" + getTodayClickCount()
                + ",isAntiAddiction" + getAntiAddictionFlag();
        if (new BigDecimal(appData.getUserInfo().getAmount()).compareTo(ApiConstants.withdrawAmountLow) < 0 &&
                luckyReturn.getAmount().compareTo(new BigDecimal("0")) > 0) {
            EventTracker.track("提现漏斗", 1, appContext);
            // 显示首次引导红包
            dialogManager.setType(3);
            final FlipAnimation flipAnimation = new FlipAnimation();
            final CustomDialog dialog = dialogManager.create();
            final ImageView openImage = dialog.findViewById(R.id.iv_flip_open);
            openImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.track("提现漏斗", 2, appContext);
                    EventTracker.track("激活漏斗", 1, appContext);
                    // One 1.6 s flip; at its end the flip dialog closes and the award dialog opens
                    // for the stored bubble.
                    flipAnimation.setRepeatCount(0);
                    flipAnimation.setDuration(1600L);
                    flipAnimation.setFillAfter(false);
                    flipAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            dialog.dismiss();
                            BuryPointUtil.reportActionById(appContext, 4);
                            showFirstLoginAward(selectedPaoView);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    openImage.startAnimation(flipAnimation);
                }
            });
            dialog.show();
            interruptLoading();
            return;
        }

        // 显示普通红包
        dialogManager.setType(7);
        final CustomDialog openDialog = dialogManager.create();
        ImageView openPaoButton = openDialog.findViewById(R.id.nextTime);
        LinearLayout fullLinearLayout = openDialog.findViewById(R.id.mBridgeTips);
        // The limit notice appears only on the user's first day and only once the first-day ad
        // count reaches LuckyUtil.getAdCountLimit.
        if (userInfo.getShortDate() == CommonUtil.getTodayInt() && userInfo.getAdVideoFirstDayShowNum() >= LuckyUtil.getAdCountLimit()) {
            fullLinearLayout.setVisibility(View.VISIBLE);
        } else {
            fullLinearLayout.setVisibility(View.GONE);
        }
        openPaoButton.setOnClickListener(new RedPacketOpenListener(this, openDialog, luckyReturn));
        openDialog.show();
        interruptLoading();
    }

    /**
     * Stops the ticker thread and empties and drops both tick handlers so queued messages cannot
     * touch views afterwards; intervalHandler and refreshThread are left as they are.
     */
    public void releaseHandlers() {
        if (loadThread != null) {
            loadThread.interrupt();
        }
        if (dialogHandler != null) {
            dialogHandler.removeCallbacksAndMessages(null);
            dialogHandler = null;
        }
        if (loadHandler != null) {
            loadHandler.removeCallbacksAndMessages(null);
            loadHandler = null;
        }
    }

    /**
     * Toasts the rounds still needed. With the flag at 0 past the guide count, clickNum 27 gives
     * 40 − 27 = 13. With the flag set, nothing is shown at the guide count or on a multiple of 20.
     */
    public void showWatchAdHint() {
        int clickNum = appData.getRedPacketPaoInfo().getClickNum();
        if (appData.getAllowApplyTaskInfo().getHomeShowApplyImg() == 0) {
            if (clickNum < LuckyUtil.applyGuideShowOpportunity) {
                ToastUtil.showShortToast(appContext, "继续看" + (LuckyUtil.applyGuideShowOpportunity - clickNum) + "圈视频可提现");
            } else {
                ToastUtil.showShortToast(appContext, "继续看" + (clickNum + 20 - clickNum % 20 - clickNum) + "圈视频可提现");
            }
        } else {
            if (clickNum < LuckyUtil.applyGuideShowOpportunity) {
                ToastUtil.showShortToast(appContext, "继续看" + (LuckyUtil.applyGuideShowOpportunity - clickNum) + "圈视频可提现");
            }
            if (clickNum > LuckyUtil.applyGuideShowOpportunity) {
                if (clickNum % 20 != 0) {
                    ToastUtil.showShortToast(appContext, "继续看" + (clickNum + 20 - clickNum % 20 - clickNum) + "圈视频可提现");
                }
            }
        }
    }

    public void setDialogManager(CustomDialog.Builder builder) {
        this.dialogManager = builder;
    }

    public void setAutoLoad(boolean isAutoLoad) {
        this.isAutoLoad = isAutoLoad;
    }

    /**
     * Runs only on the interval stop counts. It takes one random entry out of the comma-separated
     * list in ConfigPrefs and saves the rest, so entries are not repeated. "1,2,3" picking index 1
     * shows 2 and saves "1,3"; the last entry leaves "" and later calls return early.
     */
    public void showIntervalReward(int clickNum) {
        Integer[] intervalStops = {4, 9, 14, 19, 24, 29, 34, 39};
        if (!new ArrayList<>(Arrays.asList(intervalStops)).contains(clickNum)) {
            return;
        }
        // 间隔奖励金额列表，每次随机取出一个
        String data = ConfigPrefs.getIntervalRewardData();
        if (data.isEmpty()) {
            return;
        }
        String[] splitRewardData = data.split(",");
        List<String> datas = new ArrayList<>(Arrays.asList(splitRewardData));
        int random = new Random().nextInt(datas.size());
        String amount = datas.get(random);
        datas.remove(random);
        String rewardStr = "";
        for (int i = 0; i < datas.size(); i++) {
            if (i == datas.size() - 1) {
                rewardStr += datas.get(i);
            } else {
                rewardStr += (datas.get(i) + ",");
            }
        }
        String s = "setIntervalRewardData str=" + rewardStr;
        ConfigPrefs.saveIntervalRewardData(rewardStr);
        // Name and avatar are picked independently at random from TanmuController's arrays for the
        // banner.
        String maskedNames = TanmuController.maskedNames[new Random().nextInt(TanmuController.maskedNames.length)];
        int headImgRes = TanmuController.avatarResIds[new Random().nextInt(TanmuController.avatarResIds.length)];

        ImageLoader.loadResourceNoCache(appContext, rewardIcon, headImgRes);

        winText.setText(Html.fromHtml("恭喜<font color='#FFE294'>" + maskedNames + "</font>成功提现<font color='#FFE294'>" + amount + "元</font>"));
        intervalRewardLayout.setVisibility(View.VISIBLE);

        // An empty entry, as from a doubled comma, leaves the banner visible because no hide timer
        // is scheduled.
        if (amount != null && !amount.isEmpty()) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    Message msg = new Message();
                    intervalHandler.sendMessage(msg);
                }
            }, 2500L);
        }
    }

    /**
     * Called on each ticker tick. A withdraw icon raised more than ten minutes (600000 ms) ago is
     * replaced by the progress bar toward the next multiple of 20, and the flag is cleared and
     * saved.
     */
    public void onResumeRefresh() {
        if (appData == null) {
            appData = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        }
        // 申请提现按钮显示
        int homeShowApplyImg = appData.getAllowApplyTaskInfo().getHomeShowApplyImg();
        String homeTaskLastAddTime = appData.getAllowApplyTaskInfo().getHomeTaskLastAddTime();
        int clickNum = appData.getRedPacketPaoInfo().getClickNum();
        if (homeShowApplyImg == 1 && !TextUtils.isEmpty(homeTaskLastAddTime) && System.currentTimeMillis() - CommonUtil.parseDateToMillis(homeTaskLastAddTime) > 10 * 60 * 1000) {
            applyImage.setVisibility(View.GONE);   // 申请提现图标
            applyLayout.setVisibility(View.VISIBLE);
            updateApplyProgressView();
            progressBar.setMax(clickNum + 20 - clickNum % 20);
            progressBar.setProgress(clickNum);
            cashHint.setVisibility(View.GONE);
            applyProgressLayout.clearAnimation();
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(clickNum + "/" + (clickNum + 20 - clickNum % 20) + "提现");
            appData.getAllowApplyTaskInfo().setHomeShowApplyImg(0);
            saveAppData();
        }
        rewardHelper.refresh();
    }

    /**
     * Auto-opens the first bubble on every fourth distinct position reported (4, 8, 12 and so on);
     * repeated positions are ignored so scrolling back does not count.
     */
    public void onPaoDisplayed(int position) {
        if (shownIndexes.contains(position)) {
            return;
        }

        shownIndexes.add(position);
        if (shownIndexes.size() % 4 != 0) {
            return;
        }

        if (!ClickUtil.isMultiClick()) {
            return;
        }

        if (paoContainer.getChildCount() <= 0 || appData.getRedPacketPaoInfo().getRedPacketPaoList().size() <= 0) {
            return;
        }
        String log = "mCommonDialog.checkIsShow()=" + dialogManager.isShowing() + "--homeDialogIsShow=" + AppState.homeDialogShowing + "--type=" + dialogManager.getType();
        // With dialog type 1, the AppState.homeDialogShowing flag is not checked before auto-opening.
        if (dialogManager.getType() == 1) {
            if (!dialogManager.isShowing()) {
                View pao = paoContainer.getChildAt(0);
                // Disabling first means a second trigger cannot open the same bubble while its
                // dialog is pending.
                if (pao.isEnabled()) {
                    pao.setEnabled(false);
                    openPao(pao, true);
                }
            }
        } else {
            if (!dialogManager.isShowing() && !AppState.homeDialogShowing) {
                View pao = paoContainer.getChildAt(0);
                if (pao.isEnabled()) {
                    pao.setEnabled(false);
                    openPao(pao, true);
                }
            }
        }
    }

    // 播放激励广告，结束后按转盘停止位置发放结果
    public void startLottery() {
        onDialogClosed();

        // Reward type 5 ad; failure only clears the dialog flag, while reward and close both
        // deliver the result chosen by lotteryStopIndex.
        AdManagerProvider.getInterstitialManager(appContext).showAd3(5, new RewardCallback() {
            @Override
            public void onFail(String error) {
                AppState.homeDialogShowing = false;
            }

            @Override
            public void onReward(String s) {
                if (lotteryStopIndex == 0 || lotteryStopIndex == 4) {
                    showAdRewardDialog();
                }
                if (lotteryStopIndex == 3 || lotteryStopIndex == 7) {// 提现300
                    String amount;
                    if (hasReachedThreshold) {
                        // Past the threshold the win is the balance plus 70 to 119.
                        int random = new Random().nextInt(50) + 70;
                        amount = new BigDecimal(appData.getUserInfo().getAmount()).add(new BigDecimal(String.valueOf(random))).toString();
                    } else {
                        // Below the threshold the win is 300 plus 0.01 to 50.00: a draw of 1234
                        // gives 12.34 and an amount of 312.34.
                        int random = new Random().nextInt(5000) + 1;
                        BigDecimal bigRandom = new BigDecimal(String.valueOf(random)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                        amount = new BigDecimal("300").add(bigRandom).toString();
                    }
                    showLotteryWinDialog(amount);
                }
            }

            @Override
            public void onClose(String s) {
                if (lotteryStopIndex == 0 || lotteryStopIndex == 4) {
                    showAdRewardDialog();
                }
                if (lotteryStopIndex == 3 || lotteryStopIndex == 7) {// 提现300
                    String amount;
                    if (hasReachedThreshold) {
                        int random = new Random().nextInt(50) + 70;
                        amount = new BigDecimal(appData.getUserInfo().getAmount()).add(new BigDecimal(String.valueOf(random))).toString();
                    } else {
                        int random = new Random().nextInt(5000) + 1;
                        BigDecimal bigRandom = new BigDecimal(String.valueOf(random)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                        amount = new BigDecimal("300").add(bigRandom).toString();
                    }
                    showLotteryWinDialog(amount);
                }
            }
        });
    }

    /**
     * Does nothing while a dialog is showing or with three bubbles on screen or in the list.
     * Otherwise it interrupts any loader thread and starts a new Thread on the same paoLoader,
     * telling the runnable which thread runs it.
     */
    public void loadNextPao() {
        if (dialogManager != null && dialogManager.isShowing()) {
            return;
        }
        if (paoContainer.getChildCount() < 3 && appData.getRedPacketPaoInfo().getRedPacketPaoList().size() < 3 && isAutoLoad) {

            if (refreshThread != null) {
                refreshThread.interrupt();
                refreshThread = null;
            }

            // Repeats the limit check after the interrupt.
            if (paoContainer.getChildCount() >= 3 || appData.getRedPacketPaoInfo().getRedPacketPaoList().size() >= 3) {
                return;
            }
            Thread thread = refreshThread = new Thread(paoLoader);
            paoLoader.setThread(thread);
            refreshThread.start();
        }
    }

    /**
     * Amount-dialog path. It previews the state after this click (clickNum + 1) because the click
     * is only counted when a reward is applied, then wires AdVideoWatchListener and RedPacketClick
     * to the dialog.
     */
    public void openAmountPao(View pao, boolean isAd) {
        currentPaoView = pao;
        // Hidden while the dialog is up; the zero-amount get button shows the strip again.
        showApplyViews(false);

        int shortDate = appData.getUserInfo().getShortDate();
        BigDecimal totalAmount = new BigDecimal(appData.getUserInfo().getAmount());
        int adVideoFirstDayShowNum = appData.getUserInfo().getAdVideoFirstDayShowNum();
        int clickNum = appData.getRedPacketPaoInfo().getClickNum();
        int clickNumNowDay = getTodayClickCount();

        String s = "openAmountPao: clickNum === " + clickNum;
        int todayInt = CommonUtil.getTodayInt();

        UserLevelBean userLevelBean = LuckyUtil.getUserLevel(clickNum);
        int nextClickNum = clickNum + 1;
        UserLevelBean nextLevelBean = LuckyUtil.getUserLevel(nextClickNum);

        dialogManager.setType(6);
        CustomDialog dialog = dialogManager.create();
        TextView btnGet = dialog.findViewById(R.id.tv_get_pao);
        TextView tvRewardAmount = dialog.findViewById(R.id.cash_money_text);
        LinearLayout fullLayout = dialog.findViewById(R.id.mBridgeTips);
        LinearLayout llClick = dialog.findViewById(R.id.watch_ad_video);
        TextView tvWithdrawBalance = dialog.findViewById(R.id.user_amount);
        RelativeLayout applyAmountLayout = dialog.findViewById(R.id.apply_amount_layout);
        ImageView applyImg = dialog.findViewById(R.id.apply_img);
        ProgressBar progress = dialog.findViewById(R.id.apply_progress_bar);
        LinearLayout applyProgress = dialog.findViewById(R.id.home_apply_progress);
        TextView tipTv = dialog.findViewById(R.id.apply_tip_text);
        TextView hintTv = dialog.findViewById(R.id.apply_hint_text);
        TextView withdrawPercent = dialog.findViewById(R.id.tv_level_percent);
        LinearLayout llLevel = dialog.findViewById(R.id.ll_level_up);
        TextView tvLevel = dialog.findViewById(R.id.tv_level_now);
        TextView tvCongratulationsLevel = dialog.findViewById(R.id.tv_level_congrats);
        TextView tvLevelNext = dialog.findViewById(R.id.tv_level_next);
        TextView getHb = dialog.findViewById(R.id.tv_get_pao_hint);

        getHb.setText(nextClickNum == LuckyUtil.applyGuideShowOpportunity ? "领取3~5倍奖励即可提现" : "领取3~5倍奖励");
        if (hasReachedThreshold) {
            applyProgress.setVisibility(View.GONE);
        } else {
            applyProgress.setVisibility(View.VISIBLE);
            // 30000 is 300 yuan in cents: a balance of 123.456 gives 12345.6, rounded to 12346.
            // HALF_DOWN only differs on exact halves, so 0.125 gives 12.
            progress.setMax(30000);
            int amountProgress = totalAmount.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_DOWN).intValue();
            progress.setProgress(amountProgress);
        }

        tvWithdrawBalance.setText(totalAmount.toString() + "元");

        // 转圈红包漏斗上报(提现漏斗 4 5 13)
        if (clickNum == 1) {
            EventTracker.track("提现漏斗", 4, appContext);
        }
        if (clickNum == 2) {
            EventTracker.track("提现漏斗", 5, appContext);
        }
        EventTracker.track("红包漏斗", clickNum, appContext);
        EventTracker.track("提现漏斗", 13, appContext);

        // 是否展示申请提现按钮
        if (nextClickNum == LuckyUtil.applyGuideShowOpportunity) {
            applyAmountLayout.setVisibility(View.GONE);
        } else {
            if (nextClickNum < LuckyUtil.applyGuideShowOpportunity) { //没达到申请提现条件，进度条
                applyImg.setVisibility(View.GONE);
                applyAmountLayout.setVisibility(View.VISIBLE);
                tipTv.setText(Html.fromHtml("再转<font color='#FFE294'> " + (LuckyUtil.applyGuideShowOpportunity - nextClickNum) + " </font>圈"));
                hintTv.setText("就可以提现啦");
            } else {
                applyImg.setVisibility(View.GONE);   // 申请提现图标
                if (hasReachedThreshold) {
                    if (RedCountDayBean.init().getDay() >= 3) {
                        if (nextLevelBean.getShow_gap() == 1) {
                            // The −1 accounts for the click being opened now.
                            tipTv.setText(Html.fromHtml("今日再转<font color='#FFE294'> " + (nextLevelBean.getStart_num() + nextLevelBean.getGap_num() - clickNum - 1) + " </font>圈"));
                            hintTv.setText(Html.fromHtml("可升<font color='#FFE294'> " + (nextLevelBean.getLevel() + 1) + " </font>级"));
                            applyAmountLayout.setVisibility(View.VISIBLE);
                        } else {
                            applyAmountLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // 79 because this click will make 80 for the day.
                        if (clickNumNowDay >= 79) {
                            applyAmountLayout.setVisibility(View.GONE);
                        } else {
                            applyAmountLayout.setVisibility(View.VISIBLE);
                            tipTv.setText(Html.fromHtml("今日再转<font color='#FFE294'> " + (80 - clickNumNowDay - 1) + " </font>圈"));
                            hintTv.setText(Html.fromHtml("可提现"));
                        }
                    }
                } else {
                    applyAmountLayout.setVisibility(View.VISIBLE);
                    tipTv.setText(Html.fromHtml("再赚<font color='#FFE294'> " + CommonUtil.trimTrailingZeros(new BigDecimal(300).subtract(totalAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString()) + " </font>元"));
                    hintTv.setText(Html.fromHtml("可提现<font color='#FFE294'> 300 </font>元"));
                }
            }
        }
        int startNum = userLevelBean.getStart_num();
        int gap_num = userLevelBean.getGap_num();
        // Parsed as (neither level shows a gap) or (this click is not start + gap), so the
        // level-up block appears only when this click lands exactly on the next level and one of
        // the levels shows gaps.
        if (userLevelBean.getShow_gap() != 1 && nextLevelBean.getShow_gap() != 1 || nextClickNum != startNum + gap_num) {
            llLevel.setVisibility(View.GONE);
        } else {
            withdrawPercent.setText(getLevelPercentText(nextLevelBean));
            tvLevel.setText("Lv." + userLevelBean.getLevel());
            tvCongratulationsLevel.setText(Html.fromHtml("恭喜您的用户等级达到 <font color='#FFC500'>" + nextLevelBean.getLevel() + "</font> 级"));
            tvLevelNext.setText("Lv." + nextLevelBean.getLevel());
            llLevel.setVisibility(View.VISIBLE);
        }

        // The lookup comes after the type 6 dialog is created, so a stale bubble returns without
        // showing it.
        long id = CommonUtil.toLong(pao.getTag().toString());
        AppDataBean.RedPacketPaoInfo.RedPacketPaoBean bean = findPaoById(id);
        if (bean == null) {
            return;
        }

        // A zero-value bubble gets dialog type 8 instead; its button removes the bubble without
        // crediting anything.
        if (new BigDecimal(bean.getAmount()).compareTo(new BigDecimal("0")) <= 0) {
            dialogManager.setType(8);
            final CustomDialog dialog2 = dialogManager.create();
            Button getButton = dialog2.findViewById(R.id.btn_dialog_get_reward_ok);
            TextView amountText = dialog2.findViewById(R.id.tv_dialog_get_reward_amount);
            amountText.setText("已获得" + appData.getUserInfo().getAmount() + "元");
            getButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog2.dismiss();
                    showApplyViews(true);
                    long paoId = CommonUtil.toLong(currentPaoView.getTag().toString());
                    removePaoById(paoId);
                    paoContainer.removeView(currentPaoView);
                    AppState.homeDialogShowing = false;
                    loadNextPao();
                }
            });
            dialog2.show();
            interruptLoading();
            return;
        }
        tvRewardAmount.setText("+" + bean.getAmount());

        // Past the threshold the notice follows the anti-addiction flag; below it, it follows
        // today's first-day ad limit.
        if (hasReachedThreshold) {
            if (getAntiAddictionFlag() == 1) {
                fullLayout.setVisibility(View.VISIBLE);
            } else {
                fullLayout.setVisibility(View.GONE);
            }
        } else {
            if (shortDate == todayInt && adVideoFirstDayShowNum >= LuckyUtil.getAdCountLimit()) {
                fullLayout.setVisibility(View.VISIBLE);
            } else {
                fullLayout.setVisibility(View.GONE);
            }
        }

        llClick.setOnClickListener(new AdVideoWatchListener(this, dialog, isAd));
        btnGet.setOnClickListener(new RedPacketClick(this, dialog, isAd));
        CommonUtil.reportEvent("dialog_open_pao_hb");
        SoundPlayer.play(1, 0, 0.8F);
        dialog.show();
        interruptLoading();
    }

    /**
     * Creates one bubble and its bean when fewer than three exist. The creation time in
     * milliseconds becomes both the view tag and the bean id, which is how findPaoById matches
     * them later.
     */
    public void addPaoView() {
        List<AppDataBean.RedPacketPaoInfo.RedPacketPaoBean> redPacketPaoList = appData.getRedPacketPaoInfo().getRedPacketPaoList();
        if (redPacketPaoList.size() < 3 && paoContainer.getChildCount() < 3) {
            View paoView = LayoutInflater.from(appContext).inflate(R.layout.item_home_pao, paoContainer, false);
            RelativeLayout paoLayout = paoView.findViewById(R.id.pao_bg);
            TextView numText = paoView.findViewById(R.id.pao_amount);
            ImageView hbImage = paoView.findViewById(R.id.pao_light);
            TextView paoHint = paoView.findViewById(R.id.pao_hint);
            long currentTimeMillis = System.currentTimeMillis();
            paoView.setTag(Long.valueOf(currentTimeMillis));
            LuckyReturnBean luckyReturn;
            if (hasReachedThreshold) {
                luckyReturn = LuckyUtil.getLuckyInfo(new BigDecimal(appData.getUserInfo().getAmount()), appData.getUserInfo().getAdVideoShowNum(),
                        getTodayClickCount(), getAntiAddictionFlag());
                paoLayout.setBackgroundResource(R.drawable.home_bubbles);
                numText.setVisibility(View.VISIBLE);
            } else {
                // Below the threshold, once the user has clicked and the balance is at least
                // withdrawAmountLow, the bubble carries zero for both amounts.
                if (appData.getRedPacketPaoInfo().getClickNum() != 0 && new BigDecimal(appData.getUserInfo().getAmount())
                        .compareTo(ApiConstants.withdrawAmountLow) >= 0) {
                    luckyReturn = new LuckyReturnBean(ConfigPrefs.toBigDecimal("0"), ConfigPrefs.toBigDecimal("0"));
                } else {
                    luckyReturn = LuckyUtil.getLuckyInfo(new BigDecimal(appData.getUserInfo().getAmount()),
                            appData.getUserInfo().getAdVideoShowNum(), getTodayClickCount(), getAntiAddictionFlag());
                }
                // Bubbles that openPao will route to openAmountPao get the plain look with the
                // amount; the rest show the red-bag image.
                if (appData.getRedPacketPaoInfo().getClickNum() != 0
                        && new BigDecimal(appData.getUserInfo().getAmount()).compareTo(ApiConstants.withdrawAmountLow) < 0) {
                    paoLayout.setBackgroundResource(R.drawable.home_bubbles);
                    numText.setVisibility(View.VISIBLE);
                } else {
                    paoLayout.setBackgroundResource(R.drawable.home_bubbles_openredbag);
                }
            }
            String amount = CommonUtil.trimTrailingZeros(luckyReturn.getAmount().toString());
            luckyInfoText.setText(LuckyUtil.sourceTag + "\n\n" + LuckyUtil.targetTag);
            numText.setText(formatAmountText(amount));
            paoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isMultiClick()) {
                        AdEventReporter.reportPaoClick(appContext);
                        v.setEnabled(false);
                        openPao(v, false);
                    }
                }
            });
            // Only the very first bubble of a new user gets the highlight and the maximum-reward
            // hint.
            if (appData.getRedPacketPaoInfo().getClickNum() == 0 && paoContainer.getChildCount() == 0) {
                hbImage.setVisibility(View.VISIBLE);
                paoHint.setText("领最高" + LuckyUtil.getMaxFirstReward().toString() + "元红包");
                paoHint.setVisibility(View.VISIBLE);
                hbImage.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.home_pao_highlight));
            } else {
                hbImage.clearAnimation();
                hbImage.setVisibility(View.GONE);
                paoHint.setVisibility(View.GONE);
            }
            AppDataBean.RedPacketPaoInfo.RedPacketPaoBean paoBean = new AppDataBean.RedPacketPaoInfo.RedPacketPaoBean();
            paoBean.setAmount(amount);
            paoBean.setId(currentTimeMillis);
            paoBean.setAdAmount(CommonUtil.trimTrailingZeros(luckyReturn.getDouble_amount().toString()));
            if (redPacketPaoList.size() < 3) {
                redPacketPaoList.add(paoBean);
            }
            // Saved before the view is added so the bean survives a restart; refreshHomeData
            // rebuilds views from this list.
            saveAppData();
            SoundPlayer.play(2, 0, 0.8F);
            BuryPointUtil.reportActionById(appContext, 2);
            // Appended at the end, which triggers the appearing animation from
            // setupLayoutTransition.
            paoContainer.addView(paoView, paoContainer.getChildCount());
            emptyLayout.setVisibility(View.GONE);
            emptyLayout.clearAnimation();
        }
    }

    /**
     * Daily task dialog with rewards at 100 and 200 clicks. Each reward is claimable once per day
     * through the isUse flags, which getTodayClickCount clears on a new day; a claim opens the
     * lottery panel.
     */
    public void showHongBaoDialog() {
        cancelPendingDialog();
        // 每日任务
        dialogManager.setType(10);
        final CustomDialog dialog = dialogManager.create();

        TextView schedule1Text = dialog.findViewById(R.id.task1_schedule);
        TextView task1StateText = dialog.findViewById(R.id.task1_state);
        final Button task1Button = dialog.findViewById(R.id.task1_btn);
        TextView schedule2Text = dialog.findViewById(R.id.task2_schedule);
        TextView task2StateText = dialog.findViewById(R.id.task2_state);
        final Button task2Button = dialog.findViewById(R.id.task2_btn);
        ImageView closeBtn = dialog.findViewById(R.id.back_btn);
        int clickNumNowDay = getTodayClickCount();
        int lastShortDate = appData.getEveryDayApplyTask().getShortDate();
        int isUse100 = appData.getEveryDayApplyTask().getTask_100_isUse();
        int isUse200 = appData.getEveryDayApplyTask().getTask_200_isUse();
        // A counter from an earlier day is shown as zero.
        if (lastShortDate != CommonUtil.getTodayInt()) {
            clickNumNowDay = 0;
        }

        if (clickNumNowDay < 100) {// 未完成
            schedule1Text.setText(String.valueOf(clickNumNowDay));
            schedule2Text.setText(String.valueOf(clickNumNowDay));
            task1StateText.setText("待完成");
            task2StateText.setText("待完成");
            task1StateText.setTextColor(Color.parseColor("#666666"));
            task2StateText.setTextColor(Color.parseColor("#666666"));
            task1Button.setBackgroundResource(R.drawable.button_circle_task_shape);
            task2Button.setBackgroundResource(R.drawable.button_circle_task_shape);
            task1Button.setTextColor(Color.parseColor("#666666"));
            task2Button.setTextColor(Color.parseColor("#666666"));
        } else if (clickNumNowDay < 200) {// 完成100
            schedule1Text.setText(String.valueOf(100));
            schedule2Text.setText(String.valueOf(clickNumNowDay));
            task1StateText.setText("已完成");
            task2StateText.setText("待完成");
            task1StateText.setTextColor(Color.parseColor("#FB4E1C"));
            task2StateText.setTextColor(Color.parseColor("#666666"));
            task1Button.setBackgroundResource((isUse100 == 1) ? R.drawable.button_circle_task_shape : R.drawable.button_back_shape);
            task2Button.setBackgroundResource(R.drawable.button_circle_task_shape);
            task1Button.setTextColor((isUse100 == 1) ? Color.parseColor("#666666") : appContext.getResources().getColor(R.color.white));
            task2Button.setTextColor(Color.parseColor("#666666"));
        } else {// 完成200
            schedule1Text.setText(String.valueOf(100));
            schedule2Text.setText(String.valueOf(200));
            task1StateText.setText("已完成");
            task2StateText.setText("已完成");
            task1StateText.setTextColor(Color.parseColor("#FB4E1C"));
            task2StateText.setTextColor(Color.parseColor("#FB4E1C"));
            task1Button.setBackgroundResource((isUse100 == 1) ? R.drawable.button_circle_task_shape : R.drawable.button_back_shape);
            task2Button.setBackgroundResource((isUse200 == 1) ? R.drawable.button_circle_task_shape : R.drawable.button_back_shape);
            task1Button.setTextColor((isUse100 == 1) ? Color.parseColor("#666666") : appContext.getResources().getColor(R.color.white));
            task2Button.setTextColor((isUse200 == 1) ? Color.parseColor("#666666") : appContext.getResources().getColor(R.color.white));
        }
        task1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rechecked at click time because the counters or flags may have changed since the
                // dialog was drawn.
                int todayClicks = getTodayClickCount();
                int taskShortDate = appData.getEveryDayApplyTask().getShortDate();
                int task100Used = appData.getEveryDayApplyTask().getTask_100_isUse();
                if (taskShortDate != CommonUtil.getTodayInt()) {
                    todayClicks = 0;
                }

                if (todayClicks >= 100 && task100Used == 0) {//100点
                    BuryPointUtil.reportActionById(appContext, 15);
                    // Removing the listener and greying the button keeps a second tap from
                    // claiming again before the dialog closes.
                    task1Button.setOnClickListener(null);
                    task1Button.setBackgroundResource(R.drawable.button_circle_task_shape);
                    task1Button.setTextColor(Color.parseColor("#666666"));
                    dialog.dismiss();
                    appData.getEveryDayApplyTask().setTask_100_isUse(1);
                    saveAppData();
                    showLotteryPanel();
                }
            }
        });

        task2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int todayClicks = getTodayClickCount();
                int taskShortDate = appData.getEveryDayApplyTask().getShortDate();
                int task200Used = appData.getEveryDayApplyTask().getTask_200_isUse();
                if (taskShortDate != CommonUtil.getTodayInt()) {
                    todayClicks = 0;
                }
                if (todayClicks >= 200 && task200Used == 0) {//200点
                    BuryPointUtil.reportActionById(appContext, 15);
                    task2Button.setOnClickListener(null);
                    task2Button.setBackgroundResource(R.drawable.button_circle_task_shape);
                    task2Button.setTextColor(Color.parseColor("#666666"));
                    dialog.dismiss();
                    appData.getEveryDayApplyTask().setTask_200_isUse(1);
                    saveAppData();
                    showLotteryPanel();
                }
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onDialogClosed();
                AppState.homeDialogShowing = false;
                loadNextPao();
            }
        });

        dialog.show();
        interruptLoading();
    }

    public void hideRewardLayout() {
        intervalRewardLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing before initView. Otherwise it replaces appData with the stored copy, which
     * drops unsaved in-memory changes, recomputes the threshold state, and rebuilds up to three
     * bubbles from the list.
     */
    public void refreshHomeData() {
        if (appContext == null || balanceText == null) {
            return;
        }

        appData = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        thresholdDate = ConfigPrefs.getReachRequireShortDate();
        if (new BigDecimal(appData.getUserInfo().getAmount()).compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
            hasReachedThreshold = true;
        } else {
            hasReachedThreshold = false;
        }
        // With isAdd false this only refreshes the balance, strip and task texts.
        applyReward("0", "0", "0", false, false, false, null);

        // 加载泡泡
        paoContainer.removeAllViews();
        View paoView;
        RelativeLayout paoLay;
        TextView numText;
        ImageView laserImg;
        TextView paoText;
        List<AppDataBean.RedPacketPaoInfo.RedPacketPaoBean> redPacketList = appData.getRedPacketPaoInfo().getRedPacketPaoList();
        for (int i = 0; i < (redPacketList.size() >= 3 ? 3 : redPacketList.size()); i++) {
            AppDataBean.RedPacketPaoInfo.RedPacketPaoBean bean = redPacketList.get(i);
            paoView = LayoutInflater.from(appContext).inflate(R.layout.item_home_pao, paoContainer, false);
            paoLay = paoView.findViewById(R.id.pao_bg);
            numText = paoView.findViewById(R.id.pao_amount);
            laserImg = paoView.findViewById(R.id.pao_light);
            paoText = paoView.findViewById(R.id.pao_hint);
            numText.setText(formatAmountText(bean.getAmount()));
            paoView.setTag(Long.valueOf(bean.getId()));

            if (hasReachedThreshold) {
                paoLay.setBackgroundResource(R.drawable.home_bubbles);
                numText.setVisibility(View.VISIBLE);
            } else {
                if (appData.getRedPacketPaoInfo().getClickNum() != 0 &&
                        (new BigDecimal(appData.getUserInfo().getAmount()).compareTo(ApiConstants.withdrawAmountLow) < 0)) {
                    paoLay.setBackgroundResource(R.drawable.home_bubbles);
                    numText.setVisibility(View.VISIBLE);
                } else {
                    paoLay.setBackgroundResource(R.drawable.home_bubbles_openredbag);
                }
            }
            paoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isMultiClick()) {
                        v.setEnabled(false);
                        openPao(v, false);
                    }
                }
            });

            // The first stored bubble of a user with no clicks gets the highlight and hint.
            if (appData.getRedPacketPaoInfo().getClickNum() == 0 && i == 0) {
                laserImg.setVisibility(View.VISIBLE);
                paoText.setText("领最高" + LuckyUtil.getMaxFirstReward().toString() + "元红包");
                paoText.setVisibility(View.VISIBLE);
                laserImg.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.home_pao_highlight));
            } else {
                laserImg.clearAnimation();
                laserImg.setVisibility(View.GONE);
                paoText.setVisibility(View.GONE);
            }
            paoContainer.addView(paoView, paoContainer.getChildCount());
        }
        // A pending first-login award is shown again only while the user has no clicks, a bubble
        // exists and getLd is empty; otherwise the pending state and award are cleared.
        if (appData.getUserInfo().getShowLogin() == 1 && appData.getRedPacketPaoInfo().getClickNum() == 0) {
            if (paoContainer.getChildCount() > 0 && TextUtils.isEmpty(appData.getUserInfo().getLd())) {
                showFirstLoginAward(paoContainer.getChildAt(0));
            } else {
                appData.getUserInfo().setShowLogin(0);
                appData.getUserInfo().setFirstLoginAward("0");
            }
        } else if (appData.getUserInfo().getIsNeedShowDifficultyDialog() == 1 && appData.getUserInfo().getIsShowDifficultyDialog() == 0) {
            showDifficultyDialog();
        }
        // Returns early when one of the dialogs above is showing.
        loadNextPao();

        // 当天首次提现后显示入口
        if (appData.getUserInfo().getFirstApplyShortDate() == CommonUtil.getTodayInt()) {
            firstApplyLayout.setVisibility(View.VISIBLE);
        } else {
            firstApplyLayout.setVisibility(View.GONE);
        }

        maxRewardText.setText("最高可得" + LuckyUtil.getMaxFirstReward() + "元红包");

        // The empty-state animation only shows for a new user with no stored bubbles.
        if (appData.getRedPacketPaoInfo().getClickNum() == 0 && redPacketList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            Animation emptyAnim = AnimationUtils.loadAnimation(appContext, R.anim.home_pao_empty);
            emptyLayout.startAnimation(emptyAnim);
        } else {
            emptyLayout.setVisibility(View.GONE);
            emptyLayout.clearAnimation();
        }

        ImageLoader.loadResourceNoCache(appContext, musicButton, ConfigPrefs.isBulletShow() ? R.drawable.barrage_open : R.drawable.barrage_close);

        hideRewardLayout();
    }

    final void onDialogClosed() {
    }

    private void cancelPendingDialog() {
    }

    public class MainHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep the presenter alive; handleMessage skips
         * the lottery once it has been collected.
         */
        WeakReference<RedPacketHomeFragment> target;

        public MainHandler(RedPacketHomeFragment fragment) {
            this.target = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            RedPacketHomeFragment fragment = target.get();
            if (fragment != null) {
                fragment.startLottery();
            }
        }
    }
}
