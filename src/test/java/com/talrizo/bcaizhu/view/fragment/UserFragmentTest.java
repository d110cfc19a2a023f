/*
 * Tests the user tab of KSMainActivity against the stub server: WeChat login from the page, the
 * withdrawal rules for each amount, the withdraw log, and the withdraw-chance wheel. Each test
 * builds saved app data, opens the home shell with it and switches to the user tab. reenter saves
 * new data and has the home screen reread it before showing the tab again. Results are read from
 * views, toasts, the latest dialog, the saved data and the stub server's account records. After
 * each test the risk property is cleared and every opened screen is destroyed.
 */
package com.talrizo.bcaizhu.view.fragment;

import static com.talrizo.bcaizhu.view.home.Account.await;
import static com.talrizo.bcaizhu.view.home.Account.toast;
import static com.talrizo.bcaizhu.view.home.MainShell.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.view.home.Account;
import com.talrizo.bcaizhu.view.home.KSMainActivity;
import com.talrizo.bcaizhu.view.home.MainShell;
import com.talrizo.bcaizhu.view.home.SettingsActivity;
import com.talrizo.bcaizhu.view.home.WithdrawLogActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.Accounts;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    /**
     * Set by openUserPage; every view lookup in a test goes through this screen.
     */
    private KSMainActivity main;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void tearDown() {
        // Cleared even when a test fails midway; otherwise later logins would still be judged
        // risky.
        System.clearProperty("stubserver.tencent_risk");
        Account.closeAll();
        // Account and MainShell each keep their own list of opened screens, so both are closed.
        MainShell.closeAll();
    }

    private TextView text(int id) {
        return main.findViewById(id);
    }

    /** The user tab over the given saved data. */
    private void openUserPage(AppDataBean data) throws Exception {
        main = MainShell.open(data);
        // The Mine tab holds the user page, and idle runs before any view is read so the switch
        // has been handled.
        main.findViewById(R.id.tvBottomMine).performClick();
        idle(0);
    }

    private static Intent started() {
        // Robolectric removes the intent it returns, so each call gives a later started activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Ticks the terms in the page's login dialog, logs in, and WeChat says yes. */
    private static void logInFromThePage() {
        // This ticks the terms; without it the login button only shows a toast, as the first test
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.wrap_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.login_btn).performClick();
        assertEquals(3, AppState.sequence);
        // weChatAnswers replies to the last request sent to WeChat, so it must follow the login
        // click.
        Account.weChatAnswers(BaseResp.ErrCode.ERR_OK);
    }

    @Test
    public void userRowLogsInWithWeChatAndOpensSettings() throws Exception {
        openUserPage(MainShell.data());
        // Before login, the name row shows the welcome text.
        assertEquals("欢迎来到bcaizhu", text(R.id.user_name).getText().toString());
        Account.installWeChat();
        main.findViewById(R.id.withdraw_real_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.login_btn).performClick();
        assertEquals("勾选同意《用户协议》和《隐私政策》后才可登录", toast());
        // a login the server finds risky shows the proving dialog and lets nobody in
        System.setProperty("stubserver.tencent_risk", "1");
        logInFromThePage();
        // close_btn_outer_txd belongs to the proving dialog; the saved ld stays empty, so nobody
        // is logged in.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.close_btn_outer_txd) != null);
        assertTrue(Account.user().getLd().isEmpty());
        System.clearProperty("stubserver.tencent_risk");
        // Tapping withdraw again opens the login dialog for a fresh attempt.
        main.findViewById(R.id.withdraw_real_btn).performClick();
        logInFromThePage();
        // A non-empty ld in the saved user marks the login as done.
        await(() -> !Account.user().getLd().isEmpty());
        idle(0);
        assertEquals(Account.user().getUserName(), text(R.id.user_name).getText().toString());
        // The shown name is the saved user's name, which starts with 微信用户.
        assertTrue(text(R.id.user_name).getText().toString().startsWith("微信用户"));

        main.findViewById(R.id.set_btn).performClick();
        // The settings row starts SettingsActivity, the next activity recorded.
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void newUserWithdrawsThirtyCentsAndTheLogShowsItPending() throws Exception {
        // Signing in first gives the saved data an ld that the stub server has an account for.
        Account.signIn();
        AppDataBean data = MainShell.saved();
        // Three laps meet the first amount's requirement, which the next test shows as 转够3圈.
        data.getRedPacketPaoInfo().setClickNum(3);
        openUserPage(data);
        String ld = Account.user().getLd();
        main.findViewById(R.id.withdraw_real_btn).performClick();
        // apply_count reaching 1 in the saved user means the server took the request, and its
        // account records exactly one withdrawal.
        await(() -> Account.user().getApply_count() == 1);
        assertEquals(1, Accounts.byLd(ld).withdrawals.size());
        ShadowDialog.getLatestDialog().findViewById(R.id.show_coupon_btn).performClick();
        // once is all: the page marks it withdrawn and asks the server no more
        main.findViewById(R.id.tvBottomMine).performClick();
        idle(0);
        main.findViewById(R.id.withdraw_real_btn).performClick();
        // The second tap is refused on the device: the toast appears and the server still holds
        // one withdrawal.
        assertEquals("已经申请过提现", toast());
        assertEquals(1, Accounts.byLd(ld).withdrawals.size());

        main.findViewById(R.id.withdraw_log).performClick();
        // The log screen is built from the intent the page started, so it opens with what the page
        // sent.
        WithdrawLogActivity log = Account.open(WithdrawLogActivity.class, started());
        // The list shows once the server's log arrives, and its entry is marked as pending review.
        await(() -> Account.shown(log.findViewById(R.id.withdraw_log_rf)));
        assertEquals("待审核", ((TextView) log.findViewById(R.id.withdraw_tag)).getText().toString());
    }

    /** The same user page over other saved data, as coming back to the tab shows it. */
    private void reenter(AppDataBean data) {
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
        // the home screen keeps its own copy of the data: have it read the new one
        KSMainActivity.updateAppData();
        // Switching to the task tab and back makes the user page render again from the reread
        // data.
        main.findViewById(R.id.tvBottomTask).performClick();
        idle(0);
        main.findViewById(R.id.tvBottomMine).performClick();
        idle(50);
    }

    /**
     * Picks an amount by its position in the list, presses withdraw and returns the latest toast,
     * which is null if none was ever shown.
     */
    private String chooseAndWithdraw(int amountIndex) {
        ((RecyclerView) main.findViewById(R.id.rv)).getChildAt(amountIndex).performClick();
        main.findViewById(R.id.withdraw_real_btn).performClick();
        return toast();
    }

    @Test
    public void eachAmountSaysWhatItStillNeedsAndTheServerMaySayNo() throws Exception {
        AppDataBean data = MainShell.data();
        data.getUserInfo().setLd("ld-of-a-user");
        // The user looks logged in, but the stub server has no account for this ld.
        data.getUserInfo().setUserID("7");
        data.getRedPacketPaoInfo().setClickNum(2);
        openUserPage(data);
        // With 2 laps, the first amount still needs 3.
        assertEquals("转够3圈就可以提现", chooseAndWithdraw(0));
        // the server refuses a login it does not know, and the page says what it answered
        data.getRedPacketPaoInfo().setClickNum(3);
        reenter(data);
        chooseAndWithdraw(0);
        // The refusal arrives asynchronously, so await polls until the server's message is
        // toasted; apply_count stays 0.
        await(() -> "用户不存在，请重新登录".equals(toast()));
        assertEquals(0, Account.user().getApply_count());
        // User ID "0" is the fresh-install default, which the page treats as not logged in.
        data.getUserInfo().setUserID("0");
        reenter(data);
        assertEquals("请登录后再进行提现", chooseAndWithdraw(0));

        data.getRedPacketPaoInfo().setClickNum(19);
        reenter(data);
        // The second amount needs 20 laps, and 19 is one short.
        assertEquals("看视频转20圈即可提现", chooseAndWithdraw(1));
        assertEquals("???元提现说明：", text(R.id.money_introduce).getText().toString());

        data.getRedPacketPaoInfo().setClickNum(25);
        data.getUserInfo().setAmount("100");
        reenter(data);
        // With 25 laps the lap rule passes and the 300 balance rule fails for 100; the progress
        // panel stays hidden.
        assertEquals("账户余额不足", chooseAndWithdraw(1));
        assertEquals("账户余额满足300元即可提现", text(R.id.detail_introduce).getText().toString());
        assertFalse(Account.shown(main.findViewById(R.id.progress_modal)));

        data.getUserInfo().setAmount("310");
        reenter(data);
        // At 310 the balance passes and the login-days rule fails; the detail text asks for 3 days
        // and 80 laps a day, and the progress panel appears.
        assertEquals("累计登录天数不足", chooseAndWithdraw(1));
        assertTrue(text(R.id.detail_introduce).getText().toString().startsWith("累计登录3天，并且每日看视频转80圈"));
        assertTrue(Account.shown(main.findViewById(R.id.progress_modal)));

        // Saving 3 under RedCountDayBean_day meets the days rule, which leaves the level rule
        // (level 30) as the one that fails.
        ConfigPrefs.saveInt("RedCountDayBean_day", 3);
        reenter(data);
        assertEquals("等级不足", chooseAndWithdraw(1));
        assertTrue(text(R.id.detail_introduce).getText().toString().startsWith("用户等级达到30级即可提现。"));
    }

    /** The user page with one fresh withdraw chance, its wheel spun to the end. */
    private void spinAChance(AppDataBean data) throws Exception {
        // A chance stamped with the current time makes the page list one entry whose button offers
        // a cash draw.
        AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean chance = new AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean();
        chance.setAddTime(CommonUtil.getNowTime());
        data.getAllowApplyTaskInfo().getAllowApplyTaskList().add(chance);
        openUserPage(data);
        RecyclerView chances = main.findViewById(R.id.lottery_model);
        Button draw = chances.getChildAt(0).findViewById(R.id.withdraw_now_btn);
        assertEquals("抽取现金", draw.getText().toString());
        draw.performClick();
        // before_begin starts the wheel, and cash_money_text appears in the result dialog once it
        // stops.
        ShadowDialog.getLatestDialog().findViewById(R.id.before_begin).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cash_money_text) != null);
    }

    @Test
    public void withdrawChanceSpinsTheWheelAndCreditsCash() throws Exception {
        // the first draw of a new user stops on cash
        spinAChance(MainShell.data());
        AppDataBean saved = MainShell.saved();
        String cash = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cash_money_text)).getText().toString();
        // compareTo is used rather than equals because the shown text and the saved amount may
        // differ in scale.
        assertEquals(0, new BigDecimal(cash).compareTo(new BigDecimal(saved.getUserInfo().getAmount())));
        // The draw raises the lottery count to 1 and uses up the chance.
        assertEquals(1, saved.getLuckyLottery().getLotteryNum());
        assertTrue(saved.getAllowApplyTaskInfo().getAllowApplyTaskList().isEmpty());
        // watch_video_again leads back to the home tab.
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_video_again).performClick();
        idle(0);
        assertTrue(((RadioButton) main.findViewById(R.id.tvBottomHome)).isChecked());
    }

    @Test
    public void secondDrawWinsAWithdrawOfOver300ThatPaysNothing() throws Exception {
        AppDataBean data = MainShell.data();
        // A lottery count of 1 makes this the second draw.
        data.getLuckyLottery().setLotteryNum(1);
        spinAChance(data);
        String won = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cash_money_text)).getText().toString();
        assertTrue(new BigDecimal(won).compareTo(new BigDecimal("300")) > 0 && new BigDecimal(won).compareTo(new BigDecimal("350")) <= 0);
        AppDataBean saved = MainShell.saved();
        // The balance stays 0, because the win is kept as a task offer of type 1 that carries the
        // won text as its amount.
        assertEquals("0", saved.getUserInfo().getAmount());
        AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean offer = saved.getAllowApplyTaskInfo().getAllowApplyTaskList().get(0);
        assertEquals(1, offer.getTaskType());
        assertEquals(won, offer.getAmount());
        ShadowDialog.getLatestDialog().findViewById(R.id.back_btn).performClick();
        idle(0);
        Button withdraw = ((RecyclerView) main.findViewById(R.id.lottery_model)).getChildAt(0).findViewById(R.id.withdraw_now_btn);
        // The offer's button now offers to withdraw, and the tap is refused because the cash
        // balance is still 0.
        assertEquals("立即提现", withdraw.getText().toString());
        withdraw.performClick();
        assertEquals("现金账户余额不足", toast());
    }
}
