/*
 * Tests SettingsActivity's sign-out, account cancellation and notification switch. Each test
 * starts from a user signed in, or privacy terms agreed, through Account. Results are read back
 * from the stored user and, for cancellation, from the stub server directly. Every screen opened
 * is destroyed after each test.
 */
package com.talrizo.bcaizhu.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.Switch;

import com.talrizo.bcaizhu.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void close() {
        Account.closeAll();
    }

    @Test
    public void signOutClearsTheUser() {
        Account.signIn();
        SettingsActivity settings = Account.open(SettingsActivity.class);
        settings.findViewById(R.id.SignOut).performClick();

        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Signing out falls back to user ID "0" and an empty ld, the signed-out values.
        assertEquals("0", Account.user().getUserID());
        assertEquals("", Account.user().getLd());
        settings = Account.open(SettingsActivity.class);
        // A reopened settings screen offers neither sign-out nor cancellation to a signed-out
        // user.
        assertFalse(Account.shown(settings.findViewById(R.id.SignOut)));
        assertFalse(Account.shown(settings.findViewById(R.id.LoginOut)));
    }

    @Test
    public void cancellingTheAccountAsksThenDeletesItOnTheServer() throws Exception {
        Account.signIn();
        // The ld is kept before cancelling, because the stored user is reset afterwards.
        String ld = Account.user().getLd();
        SettingsActivity settings = Account.open(SettingsActivity.class);
        settings.findViewById(R.id.LoginOut).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog opens on its content, with the progress bar hidden until the cancellation is
        // confirmed.
        assertTrue(Account.shown(confirm.findViewById(R.id.contentLayout)));
        assertFalse(Account.shown(confirm.findViewById(R.id.pbl)));
        Button cancel = confirm.findViewById(R.id.btnMonth);
        assertEquals("确定注销", cancel.getText().toString());
        cancel.performClick();
        // Deletion is a server round trip answered on another thread, so the test waits for the
        // screen to finish.
        Account.await(settings::isFinishing);

        assertEquals("注销成功", Account.toast());
        assertEquals("0", Account.user().getUserID());
        // The same logout call, made outside the app, answers with code 0 for the deleted ld.
        assertTrue(Account.call("service/logoutuser?ld=" + ld).contains("\"code\":0"));
    }

    @Test
    public void notificationSwitchSavesOnceTheServiceManagerIsJoined() {
        // agreePrivacy binds the foreground service; per the test's name, the switch saves only
        // once that service manager is joined.
        Account.agreePrivacy();
        SettingsActivity settings = Account.open(SettingsActivity.class);
        Switch notification = settings.findViewById(R.id.set_notification_switch);
        assertTrue(notification.isChecked());

        // Each toggle writes straight to the stored user: 0 for off, 1 for on.
        notification.setChecked(false);
        assertEquals(0, Account.user().getNotification());
        notification.setChecked(true);
        assertEquals(1, Account.user().getNotification());
    }
}
