/*
 * Robolectric tests of the red-packet home inside KSMainActivity. The player's whole state is the
 * AppDataBean JSON in ConfigPrefs: savePlayer and saveToday edit it, startHome or
 * KSMainActivity.updateAppData loads it into the screen, and saved() reads back what the screen
 * stored. Taps go to views inside the latest showing dialog found by id. Two clocks are moved:
 * idle advances the main looper's clock, while tapHome and some waits sleep real time. reset
 * clears static flags and StandIn and starts the server before each test; finish tears the
 * activity down after it.
 */
package com.talrizo.bcaizhu.redpacket;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.StandIn;
import com.google.gson.Gson;
import com.talrizo.bcaizhu.AppTestSupport;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.view.home.KSMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The red-packet home as KSMainActivity runs it: paos, opening, claiming, crediting.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketHomeFragmentTest {
    /**
     * Kept so finish can pause, stop and destroy the same activity the test built.
     */
    private ActivityController<KSMainActivity> controller;
    private KSMainActivity activity;

    @Before
    public void reset() throws Exception {
        // These flags are static and outlive a test, so each test starts with no home dialog
        // showing and no forced-update state.
        AppState.homeDialogShowing = false;
        AppState.isForceUpdate = false;
        // the ad SDK as the app starts it once the privacy terms are agreed
        MyApplication.initStatistics();
        // StandIn is reset after the statistics init so values a test sets, such as watchToEnd or
        // loadError, start fresh.
        StandIn.reset();
        StubServer.start();
    }

    /** Ends the screen so its tickers stop posting into the next test's screen. */
    @After
    public void finish() {
        // Null when a test never called startHome, as in the addAmount test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static AppDataBean saved() {
        // Parses the stored JSON on each call, so it reflects the latest save.
        return new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
    }

    /** Saves a user with this round count and balance, and one pao of amount / adAmount. */
    private static void savePlayer(int clickNum, String balance, String paoAmount, String paoAdAmount) {
        // Needs saved data already in ConfigPrefs: for a null string Gson returns null, and the
        // next line would throw.
        AppDataBean data = saved();
        data.getRedPacketPaoInfo().setClickNum(clickNum);
        data.getUserInfo().setAmount(balance);
        List<AppDataBean.RedPacketPaoInfo.RedPacketPaoBean> paos = data.getRedPacketPaoInfo().getRedPacketPaoList();
        // The list is emptied first, so at most the one pao with id 1234 is left; a null paoAmount
        // leaves none.
        paos.clear();
        if (paoAmount != null) {
            AppDataBean.RedPacketPaoInfo.RedPacketPaoBean pao = new AppDataBean.RedPacketPaoInfo.RedPacketPaoBean();
            pao.setId(1234L);
            pao.setAmount(paoAmount);
            pao.setAdAmount(paoAdAmount);
            paos.add(pao);
        }
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
    }

    /** Opens the shell on the video tab and waits for the server's lucky config to apply. */
    private void startHome() throws Exception {
        // The wait compares object identity, so it ends when LuckyUtil.levelList is replaced by a
        // new list, not when the old one changes.
        List<?> before = LuckyUtil.levelList;
        controller = Robolectric.buildActivity(KSMainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.waitFor(() -> LuckyUtil.levelList != before);
        idle(500);
    }

    /** Lets the main looper run for ms of its clock, so clicks pass the 400 ms gate. */
    private static void idle(long ms) {
        // idleFor moves the main looper's clock and runs the tasks that fall due; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The showing dialog that holds view id, the latest first. */
    private static Dialog shownOrNull(int id) {
        // Walks from the newest dialog down and skips hidden ones, so a dialog stacked on top wins
        // over one still open below it.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * Fails the test at once when no showing dialog holds the id.
     */
    private static Dialog shown(int id) {
        Dialog dialog = shownOrNull(id);
        assertNotNull(dialog);
        return dialog;
    }

    private static void tap(int id) {
        click(shown(id), id);
    }

    private static void click(Dialog dialog, int id) {
        // The 500 ms idle runs what the click posted and moves the looper clock past the 400 ms
        // gate before the next click.
        dialog.findViewById(id).performClick();
        idle(500);
    }

    /** Taps a home view; ClickUtil lets through one tap in 400 ms of the wall clock. */
    private void tapHome(View view) throws InterruptedException {
        // The sleep passes 400 ms of real time, because this gate reads the wall clock, which idle
        // does not move.
        Thread.sleep(400);
        view.performClick();
        idle(500);
    }

    /** Taps the saved pao (id 1234). */
    private void clickFirstPao() throws InterruptedException {
        // The pao view is found by its tag, the id 1234 that savePlayer gave it.
        tapHome(RedPacketHomeFragment.paoContainer.findViewWithTag(1234L));
    }

    @Test
    public void paoAppearsAfterTenSecondsOfVideo() throws Exception {
        savePlayer(0, "0", null, null);
        startHome();
        assertEquals(0, RedPacketHomeFragment.paoContainer.getChildCount());
        // the content page's video started (AppState.isForceUpdate); the ring fills in 10 s
        Thread.sleep(3000);
        idle(100);
        assertEquals(0, RedPacketHomeFragment.paoContainer.getChildCount());
        // Polls up to 40 times at 500 ms each, 20 s of real time, until the ring has produced one
        // pao.
        for (int i = 0; i < 40 && RedPacketHomeFragment.paoContainer.getChildCount() == 0; i++) {
            Thread.sleep(500);
            idle(100);
        }
        assertEquals(1, RedPacketHomeFragment.paoContainer.getChildCount());
        // The new pao is saved as well as drawn, and the empty-state layout hides.
        assertEquals(1, saved().getRedPacketPaoInfo().getRedPacketPaoList().size());
        assertEquals(View.GONE, activity.findViewById(R.id.home_empty_layout).getVisibility());
    }

    @Test
    public void firstPaoFlipsIntoTheFirstLoginAward() throws Exception {
        savePlayer(0, "0", "5", "6");
        startHome();
        clickFirstPao();
        // Round 1 flips the pao open and, after 2 s, shows the first login award.
        tap(R.id.iv_flip_open);
        idle(2000);
        Dialog award = shown(R.id.tv_first_award);
        String amount = ((TextView) award.findViewById(R.id.tv_first_award)).getText().toString();
        // The award is 58 or 68. Taking it sets the balance to exactly that amount, counts the
        // round, drops the pao, and shows the amount followed by 元.
        assertTrue(amount, amount.equals("58") || amount.equals("68"));
        click(award, R.id.wx_login);
        assertEquals(amount, saved().getUserInfo().getAmount());
        assertEquals(1, saved().getRedPacketPaoInfo().getClickNum());
        assertEquals(0, saved().getRedPacketPaoInfo().getRedPacketPaoList().size());
        assertEquals(amount + "元", text(R.id.user_amount));
    }

    @Test
    public void paoNearTheCapOpensByVideoAndPaysOnlyAWatchedOne() throws Exception {
        // from 280 to 300 a pao is opened by a reward video and pays a fresh lucky amount
        savePlayer(50, "290", "0", "0");
        // The stored balance of 290 sits in the 280 to 300 band. After the video the new balance
        // lies above 290 and no higher than the 299.8 cap of addAmount, with round 51 and one
        // video counted.
        startHome();
        clickFirstPao();
        tap(R.id.nextTime);
        idle(1000);
        BigDecimal balance = new BigDecimal(saved().getUserInfo().getAmount());
        assertTrue(balance.toString(), balance.compareTo(new BigDecimal("290")) > 0
                && balance.compareTo(new BigDecimal("299.8")) <= 0);
        assertEquals(51, saved().getRedPacketPaoInfo().getClickNum());
        assertEquals(1, saved().getUserInfo().getAdVideoShowNum());

        // closed before its end: the round counts, the money does not
        StandIn.watchToEnd = false;
        // The same state is saved again and reloaded into the running screen with updateAppData
        // instead of a new activity.
        savePlayer(50, "290", "0", "0");
        KSMainActivity.updateAppData();
        clickFirstPao();
        tap(R.id.nextTime);
        idle(1000);
        // The balance stays 290 while the round is still counted as 51, and the reward dialog
        // shows the unchanged 290.
        assertEquals("290", saved().getUserInfo().getAmount());
        assertEquals(51, saved().getRedPacketPaoInfo().getClickNum());
        assertEquals("已获得290元", ((TextView) shown(R.id.tv_dialog_get_reward_amount)
                .findViewById(R.id.tv_dialog_get_reward_amount)).getText().toString());
    }

    @Test
    public void claimWithoutVideoCreditsTheBaseAmount() throws Exception {
        // Stored round 3 means this claim is round 4, not a forced-video round, so tv_get_pao
        // credits the base amount: 100 + 2.5 = 102.5, round 4, no video.
        savePlayer(3, "100", "2.5", "7.5");
        startHome();
        clickFirstPao();
        Dialog dialog = shown(R.id.tv_get_pao);
        assertEquals("+2.5", ((TextView) dialog.findViewById(R.id.cash_money_text)).getText().toString());
        click(dialog, R.id.tv_get_pao);
        assertEquals("102.5", saved().getUserInfo().getAmount());
        assertEquals(4, saved().getRedPacketPaoInfo().getClickNum());
        assertEquals(0, saved().getUserInfo().getAdVideoShowNum());
        assertEquals(0, RedPacketHomeFragment.paoContainer.getChildCount());
    }

    @Test
    public void claimOnAnAdRoundPlaysTheVideoAndCreditsTheAdAmount() throws Exception {
        // round 3 = LuckyUtil.applyGuideShowOpportunity: the first forced video
        savePlayer(2, "100", "2.5", "7.5");
        startHome();
        clickFirstPao();
        tap(R.id.tv_get_pao);
        idle(1000);
        // The forced video pays the ad amount instead: 100 + 7.5 = 107.5.
        assertEquals("107.5", saved().getUserInfo().getAmount());
        assertEquals(3, saved().getRedPacketPaoInfo().getClickNum());
        assertEquals(1, saved().getUserInfo().getAdVideoShowNum());
        // round 3 is the guide round: the withdraw guide follows 2 s later
        Thread.sleep(2500);
        // The 2.5 s real sleep and this idle let the delayed guide appear, and it shows the new
        // 107.5 balance.
        idle(100);
        Dialog guide = shown(R.id.btn_apply_guide);
        assertEquals("当前账户余额：107.5元", ((TextView) guide.findViewById(R.id.user_amount)).getText().toString());
    }

    @Test
    public void forcedVideoScheduleOfTheClaimButton() throws Exception {
        savePlayer(1, "100", null, null);
        startHome();
        // stored rounds whose claim (the next round) must play a video: every 5th from 3 to 68,
        // then 9-round steps at offsets 0 and 4 up to 158, then every 4th
        int[] adRounds = {7, 67, 71, 76, 157, 161};
        int[] plainRounds = {1, 10, 70, 158};
        // Worked schedule: 7 claims round 8, one of 3, 8, 13 up to 68, and 67 claims 68 itself. 71
        // and 76 claim 72 = 68 + 4 and 77 = 68 + 9, and 157 claims 158 = 68 + 9 × 10. 161 claims
        // 162, four past 158. The plain claims 2, 11, 71 and 159 fall in none of these runs.
        for (int round : adRounds) {
            assertEquals("round " + (round + 1), "107.5", claimAt(round));
        }
        for (int round : plainRounds) {
            assertEquals("round " + (round + 1), "102.5", claimAt(round));
        }
    }

    private String claimAt(int round) throws InterruptedException {
        // Every claim starts again from a balance of 100 and reloads with updateAppData, so
        // results do not add up between rounds: 107.5 means the ad amount was paid, 102.5 the
        // base.
        savePlayer(round, "100", "2.5", "7.5");
        KSMainActivity.updateAppData();
        idle(500);
        clickFirstPao();
        tap(R.id.tv_get_pao);
        idle(500);
        return saved().getUserInfo().getAmount();
    }

    @Test
    public void watchVideoButtonCreditsTheAdAmount() throws Exception {
        // Round 4 is not a forced-video round, yet the watch-video button still pays the ad
        // amount: 107.5.
        savePlayer(3, "100", "2.5", "7.5");
        startHome();
        clickFirstPao();
        tap(R.id.watch_ad_video);
        idle(1000);
        assertEquals("107.5", saved().getUserInfo().getAmount());
        assertEquals(4, saved().getRedPacketPaoInfo().getClickNum());
        assertEquals(1, saved().getUserInfo().getAdVideoShowNum());
    }

    @Test
    public void videoThatFailsToLoadCreditsNothingAndDropsThePao() throws Exception {
        // Set before the screen starts, so the first reward video fails to load with this code.
        StandIn.loadError = 40040;
        savePlayer(3, "100", "2.5", "7.5");
        startHome();
        clickFirstPao();
        tap(R.id.watch_ad_video);
        idle(1000);
        // Nothing is credited and the round is not counted, so it stays 3, and the pao with id
        // 1234 is gone from the in-memory appData.
        assertEquals("100", saved().getUserInfo().getAmount());
        assertEquals(3, saved().getRedPacketPaoInfo().getClickNum());
        assertNull(RedPacketHomeFragment.appData.getRedPacketPaoInfo().getRedPacketPaoList().stream()
                .filter(pao -> pao.getId() == 1234L).findFirst().orElse(null));
    }

    @Test
    public void addAmountCapsAt299_8ThenTakesCentStepsAndIsFreeFrom300() {
        // Worked: 0.3 + 1.5 = 1.8 is below the cap, and 1 + 299.5 would be 300.5, so it is held to
        // 299.8. At 299.8 an add of 0.05 leaves the balance unchanged, while 0.01 goes through to
        // 299.81, so only cent steps pass the cap.
        assertEquals("1.8", RedPacketHomeFragment.addAmount("0.3", "1.5"));
        assertEquals("299.8", RedPacketHomeFragment.addAmount("1", "299.5"));
        assertEquals("299.8", RedPacketHomeFragment.addAmount("0.05", "299.8"));
        assertEquals("299.81", RedPacketHomeFragment.addAmount("0.01", "299.8"));
        assertEquals(0, ConfigPrefs.getReachRequireShortDate());
        // 299.99 + 0.01 reaches 300 and is returned as 300.00; that first reach stores today's
        // date.
        assertEquals("300.00", RedPacketHomeFragment.addAmount("0.01", "299.99"));
        assertEquals(CommonUtil.getTodayInt(), ConfigPrefs.getReachRequireShortDate());
        // the date the balance first reached 300 is kept
        ConfigPrefs.saveReachRequireShortDate(20200101);
        // From 300 up any amount is added, and a reach date already stored is not overwritten.
        assertEquals("305", RedPacketHomeFragment.addAmount("5", "300"));
        assertEquals(20200101, ConfigPrefs.getReachRequireShortDate());
    }

    @Test
    public void withdrawProgressAndHintFollowTheRounds() throws Exception {
        savePlayer(1, "10", null, null);
        startHome();
        // One round of the first three-round target leaves two to turn, shown as 1/3.
        assertEquals("再转 2 圈", text(R.id.apply_tip_text));
        assertEquals("就可以提现啦", text(R.id.apply_hint_text));
        assertEquals("1/3提现", text(R.id.home_progress_text));
        savePlayer(27, "10", null, null);
        KSMainActivity.updateAppData();
        // At 27 rounds the target is 40, and the balance of 10 needs 290 more to reach 300. The
        // toast asks for 13 more rounds, 40 − 27.
        assertEquals("27/40提现", text(R.id.home_progress_text));
        assertEquals("再赚 290 元", text(R.id.apply_tip_text));
        tapHome(activity.findViewById(R.id.home_apply_progress));
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("继续看13圈视频可提现", ((TextView) toast.findViewById(R.id.toast_message)).getText().toString());
    }

    /** Today's rounds and the lottery count, on top of a saved player. */
    private static void saveToday(int todayClicks, int lotteryNum) {
        // The date is set to today so the screen keeps these counts; an older date resets them, as
        // dailyRewardsReopenOnANewDay shows.
        AppDataBean data = saved();
        data.getEveryDayApplyTask().setShortDate(CommonUtil.getTodayInt());
        data.getEveryDayApplyTask().setTaskProgress(todayClicks);
        data.getLuckyLottery().setLotteryNum(lotteryNum);
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
    }

    /** Opens the daily task and claims the 100-round reward: the lottery wheel opens. */
    private Dialog openWheel() throws InterruptedException {
        // Returns null when claiming does not open the wheel, which the last step of the first
        // wheel test relies on.
        tapHome(activity.findViewById(R.id.home_daily_task));
        tap(R.id.task1_btn);
        return shownOrNull(R.id.before_begin);
    }

    /** Presses start and waits for the wheel to stop, the panel to close and the interstitial. */
    private static Dialog spin(Dialog wheel) throws Exception {
        // Polls up to 40 times at 250 ms each, 10 s of real time, while the wheel is showing, then
        // gives the looper a second before the result dialog is required.
        wheel.findViewById(R.id.before_begin).performClick();
        for (int i = 0; i < 40 && wheel.isShowing(); i++) {
            Thread.sleep(250);
            idle(50);
        }
        idle(1000);
        return shown(R.id.watch_video_again);
    }

    @Test
    public void dailyTaskOpensTheWheelOnceAndTheSecondRoundWins() throws Exception {
        savePlayer(120, "100", null, null);
        saveToday(100, 1);
        startHome();
        // Today's 100 rounds read as 100/200, and opening the wheel marks the 100-round reward as
        // used.
        assertEquals("100/200", text(R.id.home_task_progress));
        Dialog wheel = openWheel();
        assertEquals(1, saved().getEveryDayApplyTask().getTask_100_isUse());
        // lottery round 2 stops on a win cell: the win is kept as a withdraw chance, not credited
        Dialog win = spin(wheel);
        // the light stopped on a win cell (the 4th or 8th of the turn: itemp5, itemp4)
        assertTrue(wheel.findViewById(R.id.itemp5).findViewById(R.id.mask_view).getVisibility() == View.GONE
                || wheel.findViewById(R.id.itemp4).findViewById(R.id.mask_view).getVisibility() == View.GONE);
        // The win lies between 300.01 and 350. The lottery count goes from 1 to 2, the balance
        // stays 100, and the amount becomes the last allow-apply task.
        String amount = ((TextView) win.findViewById(R.id.cash_money_text)).getText().toString();
        assertTrue(amount, new BigDecimal(amount).compareTo(new BigDecimal("300.01")) >= 0
                && new BigDecimal(amount).compareTo(new BigDecimal("350")) <= 0);
        AppDataBean data = saved();
        assertEquals(2, data.getLuckyLottery().getLotteryNum());
        assertEquals("100", data.getUserInfo().getAmount());
        List<AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean> tasks = data.getAllowApplyTaskInfo().getAllowApplyTaskList();
        assertEquals(amount, tasks.get(tasks.size() - 1).getAmount());
        // claimed today: the button no longer opens the wheel
        click(win, R.id.back_btn);
        // A second claim on the same day shows the task dialog but no wheel.
        openWheel();
        assertNotNull(shown(R.id.task1_btn));
        assertNull(shownOrNull(R.id.before_begin));
    }

    @Test
    public void wheelRoundThatMissesPaysTheLuckyAmount() throws Exception {
        savePlayer(120, "100", null, null);
        // A lottery count of 0 makes this round 1, which misses: the light stops on itemp1 or
        // itemp8 and the prize reads +x.
        saveToday(100, 0);
        startHome();
        Dialog wheel = openWheel();
        Dialog prize = spin(wheel);
        assertTrue(wheel.findViewById(R.id.itemp1).findViewById(R.id.mask_view).getVisibility() == View.GONE
                || wheel.findViewById(R.id.itemp8).findViewById(R.id.mask_view).getVisibility() == View.GONE);
        String plus = ((TextView) prize.findViewById(R.id.cash_money_text)).getText().toString();
        assertTrue(plus, plus.startsWith("+"));
        click(prize, R.id.watch_video_again);
        // Watching again credits x on top of 100, and the lottery count goes to 1.
        assertEquals(new BigDecimal("100").add(new BigDecimal(plus.substring(1))).toString(), saved().getUserInfo().getAmount());
        assertEquals(1, saved().getLuckyLottery().getLotteryNum());
    }

    @Test
    public void dailyRewardsReopenOnANewDay() throws Exception {
        savePlayer(120, "100", null, null);
        AppDataBean data = saved();
        // An old date, with 150 rounds and the reward already used.
        data.getEveryDayApplyTask().setShortDate(20200101);
        data.getEveryDayApplyTask().setTaskProgress(150);
        data.getEveryDayApplyTask().setTask_100_isUse(1);
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
        startHome();
        // On load the day's progress starts again at 0/100, and tapping the daily task clears the
        // used flag.
        assertEquals("0/100", text(R.id.home_task_progress));
        tapHome(activity.findViewById(R.id.home_daily_task));
        assertEquals(0, RedPacketHomeFragment.appData.getEveryDayApplyTask().getTask_100_isUse());
    }

    @Test
    public void difficultyDialogShowsOnce() throws Exception {
        // With 27 rounds and the need flag set, the dialog shows a cut of 99.95 to 99.99 percent
        // and 13 rounds, 40 − 27, and it stores that it was shown.
        savePlayer(27, "100", null, null);
        AppDataBean data = saved();
        data.getUserInfo().setIsNeedShowDifficultyDialog(1);
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
        startHome();
        Dialog dialog = shown(R.id.tv_difficulty);
        String percent = ((TextView) dialog.findViewById(R.id.tv_difficulty)).getText().toString();
        assertTrue(percent, percent.matches("难度降低了99\\.9[5-9]%，预计仅需"));
        assertEquals("13", ((TextView) dialog.findViewById(R.id.tv_difficulty_count)).getText().toString());
        assertEquals(1, saved().getUserInfo().getIsShowDifficultyDialog());
        click(dialog, R.id.back_btn);
        KSMainActivity.updateAppData();
        // After the dialog is closed and the data reloaded, it does not show again.
        assertNull(shownOrNull(R.id.tv_difficulty));
    }

    @Test
    public void claimReachingAnIntervalRoundShowsAWithdrawBanner() throws Exception {
        // Stored round 3 makes this claim round 4, an interval round here, so the withdraw banner
        // shows within 2 s.
        savePlayer(3, "100", "2.5", "7.5");
        startHome();
        clickFirstPao();
        tap(R.id.tv_get_pao);
        idle(2000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_interval_layout).getVisibility());
        // one amount of the eight is used up
        assertEquals(7, ConfigPrefs.getIntervalRewardData().split(",").length);
        // The banner shows a name masked with a star and one of the amounts 0.3, 300 or 500.
        assertTrue(text(R.id.home_interval_text).matches("恭喜.\\*.成功提现(0\\.3|300|500)元"));
        // gone 2.5 s later
        Thread.sleep(3000);
        // The 3 s real sleep and this idle let the 2.5 s hide run.
        idle(100);
        assertEquals(View.GONE, activity.findViewById(R.id.home_interval_layout).getVisibility());
    }
}
