/*
 * Exercises LoginActivity's sign-in flow through AuditTests.signIn and the answers the Account
 * stub gives, checking prefs, the activity result, the events the mine page receives and the user
 * state on the server. While registered on the default EventBus, the test records every
 * ResultEvent type in minePage. One test logs off and signs in again to check that the same ld and
 * collection come back. Another replays a code that was already used and expects it to be refused.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.server;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.core.event.ResultEvent;
import com.talrizo.bcaizhu.event.LoginCallbackBridge;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.view.home.Account;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final List<String> minePage = new ArrayList<>();

    @Subscribe
    public void onResult(ResultEvent event) {
        minePage.add(event.getType());
    }

    @Before
    public void setUp() {
        AuditTests.deviceUser();
    }

    @Test
    public void weChatCodeLogsTheUserIn() {
        // Read before signing in; the server query below uses it, so signing in must keep this ld.
        String ld = PrefsStore.getWallpaperLoginLd();
        EventBus.getDefault().register(this);
        LoginActivity login = AuditTests.signIn();
        EventBus.getDefault().unregister(this);
        assertEquals(4, AppState.sequence);
        assertTrue(PrefsStore.isUserLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The event type that tells the mine page the user came back logged in.
        assertTrue(minePage.contains("loginonBackToMine"));
        assertTrue(server("user/getuserinfo?ld=" + ld).contains("\"code\":1"));
    }

    @Test
    public void theSameWeChatUserGetsTheSameUserAndCollectionsBack() {
        AuditTests.signIn();
        String ld = PrefsStore.getWallpaperLoginLd();
        String userinfo = server("user/getuserinfo?ld=" + ld);
        // A wallpaper is collected before logging off, so the second sign-in can show that the
        // collection came back.
        server("user/wallpapercollection?operatetype=1&wallpaperids=1&ld=" + ld);
        tap(Robolectric.setupActivity(SetupActivity.class).findViewById(R.id.setup_logoff));
        // Waits until an ld is stored again after the log off.
        await(() -> !PrefsStore.getWallpaperLoginLd().isEmpty());

        AuditTests.signIn();
        assertEquals(ld, PrefsStore.getWallpaperLoginLd());
        // The server must return the same user info for the same ld.
        assertEquals(userinfo, server("user/getuserinfo?ld=" + ld));
        assertTrue(server("user/mycollection?isstatic=1&index=1&size=20&ld=" + ld).contains("\"wallpaperid\":1"));
    }

    @Test
    public void aCodeTakenBeforeIsRefused() {
        Account.installWeChat();
        LoginActivity first = Robolectric.setupActivity(LoginActivity.class);
        tap(first.findViewById(R.id.wx_login));
        // Reads the code from the stub's answer intent through SendAuth.Resp, so the same code can
        // be sent a second time.
        String code = new SendAuth.Resp(Account.weChatAnswers(BaseResp.ErrCode.ERR_OK).getIntent().getExtras()).code;
        // The first login activity finishes once its code is accepted.
        await(first::isFinishing);
        // Marks the user signed out, so the check below shows whether the replayed code signed
        // them in.
        PrefsStore.setUserLogin(false);

        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        // Hands the old code to the new activity through the callback bridge, as a fresh answer
        // would arrive.
        LoginCallbackBridge.dispatch("audit_LoginonBackToApp", code);
        // A refused code leaves the user signed out and shows a toast, and the activity stays
        // open.
        await(() -> !PrefsStore.isUserLogin() && org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertFalse(again.isFinishing());
    }
}
