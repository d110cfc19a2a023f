/*
 * Tests WeChat sign-in on LoginActivity through Account's helpers and the stub server. A
 * successful sign-in saves the user and shows it in settings. A sign-in flagged by the
 * "stubserver.tencent_risk" property shows a dialog and saves nothing, and a login callback with
 * no code toasts the server's message. The server starts once for the class, and after each test
 * the property is cleared and every opened screen is destroyed.
 */
package com.talrizo.bcaizhu.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.event.LoginCallbackBridge;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void close() {
        System.clearProperty("stubserver.tencent_risk");
        Account.closeAll();
    }

    @Test
    public void weChatLoginSavesTheUserAndSettingsShowIt() {
        Account.installWeChat();
        LoginActivity login = Account.open(LoginActivity.class);
        login.findViewById(R.id.wx_login).performClick();
        // Without the agreement box ticked, the button only toasts, and no request reaches WeChat.
        assertEquals("勾选同意《用户协议》和《隐私政策》后才可登录", Account.toast());
        assertNull(Account.weChatRequest());

        Account.signIn(login);

        // A successful sign-in finishes the screen with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        String name = Account.user().getUserName();
        assertTrue(name.startsWith("微信用户"));
        assertFalse(Account.user().getLd().isEmpty());
        SettingsActivity settings = Account.open(SettingsActivity.class);
        assertEquals(name, ((TextView) settings.findViewById(R.id.set_name)).getText().toString());
        assertEquals(Account.user().getUserID(), ((TextView) settings.findViewById(R.id.set_userId)).getText().toString());
    }

    @Test
    public void riskyLoginShowsTheProvingDialogAndSavesNothing() {
        // The property is set before the click, so the server treats this sign-in as risky.
        System.setProperty("stubserver.tencent_risk", "1");
        Account.installWeChat();
        LoginActivity login = Account.open(LoginActivity.class);
        login.findViewById(R.id.ratio_agree_img).performClick();
        login.findViewById(R.id.wx_login).performClick();
        Account.weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // The dialog appears only after the server answers on another thread, hence the wait.
        Account.await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // A user ID of "0" is the signed-out user, which shows that nothing was saved.
        assertEquals("0", Account.user().getUserID());
        // Closing the dialog finishes the login screen, but without RESULT_OK.
        dialog.findViewById(R.id.close_btn_outer_txd).performClick();
        assertTrue(login.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void refusedLoginToastsTheServersMessageAndStays() {
        LoginActivity login = Account.open(LoginActivity.class);
        // Fires the login callback directly with an empty code, bypassing WeChat, so the server
        // refuses it.
        LoginCallbackBridge.dispatch("loginActivity_LoginonBackToApp", "");
        Account.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("缺少微信授权码", Account.toast());
        // The screen stays open for another try.
        assertFalse(login.isFinishing());
    }
}
