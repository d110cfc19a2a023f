/*
 * Tests the withdrawal log screen against the stub server. applied() signs in, applies for 0.3
 * through a direct server call, then records one application in the stored user. logRow() opens
 * the log and returns its row's status text once the list is shown. The
 * "stubserver.withdraw_review" property sets the review outcome the server reports, and it is
 * cleared after each test along with the opened screens.
 */
package com.talrizo.bcaizhu.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.ConfigPrefs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawLogActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void close() {
        System.clearProperty("stubserver.withdraw_review");
        Account.closeAll();
    }

    /** The user applies for a withdrawal (what the user page does on the server's yes). */
    private static void applied() throws Exception {
        Account.signIn();
        // Code 1 means the server accepted the application; the stored apply count is then set by
        // hand to what the user page would save.
        assertTrue(Account.call("service/applywithdrawal?amount=0.3&ld=" + Account.user().getLd()).contains("\"code\":1"));
        AppDataBean data = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        data.getUserInfo().setApply_count(1);
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
    }

    private static TextView logRow() {
        WithdrawLogActivity log = Account.open(WithdrawLogActivity.class);
        // Waits for the list to show, then checks that the empty panel is hidden, so a row exists.
        Account.await(() -> Account.shown(log.findViewById(R.id.withdraw_log_rf)));
        assertFalse(Account.shown(log.findViewById(R.id.withdraw_log_def)));
        return log.findViewById(R.id.withdraw_tag);
    }

    @Test
    public void withoutWithdrawalsTheEmptyPanelShows() {
        Account.signIn();
        WithdrawLogActivity log = Account.open(WithdrawLogActivity.class);
        // An empty log changes nothing that could be awaited, so settle gives fixed time instead.
        Account.settle();
        assertTrue(Account.shown(log.findViewById(R.id.withdraw_log_def)));
        assertFalse(Account.shown(log.findViewById(R.id.withdraw_log_rf)));
    }

    @Test
    public void rowShowsPendingThenTheReviewersDecision() throws Exception {
        applied();
        assertEquals("待审核", logRow().getText().toString());

        // With the property at 2, the server reports a rejection, and the row turns red.
        System.setProperty("stubserver.withdraw_review", "2");
        TextView row = logRow();
        assertEquals("审核未通过", row.getText().toString());
        assertEquals(0xFFFF4B2D, row.getCurrentTextColor());

        // the rejected amount is the account's again
        applied();
        System.setProperty("stubserver.withdraw_review", "1");
        row = logRow();
        assertEquals("审核通过", row.getText().toString());
        assertEquals(0xFF1B8C04, row.getCurrentTextColor());
    }

    @Test
    public void signingInAgainWithTheSameWeChatKeepsTheAccountAndItsLog() throws Exception {
        applied();
        String userId = Account.user().getUserID();
        // Signs out through settings, which resets the stored user to ID "0".
        Account.open(SettingsActivity.class).findViewById(R.id.SignOut).performClick();
        assertEquals("0", Account.user().getUserID());

        Account.signIn();
        // The WeChat user is kept while its package stays installed, so the server returns the
        // same account and its pending row.
        assertEquals(userId, Account.user().getUserID());
        assertEquals("待审核", logRow().getText().toString());
    }
}
