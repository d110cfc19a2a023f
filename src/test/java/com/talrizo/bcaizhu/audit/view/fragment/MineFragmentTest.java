/*
 * Robolectric tests of MineFragment shown in the main screen's mine tab. show() builds the host
 * with AuditTests.mineTab() and takes the fragment's view through MainActivityTest.shown. A test
 * that needs a signed-in user therefore calls AuditTests.signIn() before show(). Each row is
 * tapped, and next() reads the class name of the activity that tap started.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.view.activity.LoginActivity;
import com.talrizo.bcaizhu.audit.view.activity.MainActivityTest;
import com.talrizo.bcaizhu.audit.view.activity.MyCollectActivity;
import com.talrizo.bcaizhu.audit.view.activity.MyDownloadActivity;
import com.talrizo.bcaizhu.audit.view.activity.SetupActivity;
import com.talrizo.bcaizhu.audit.view.activity.WallpaperSetActivity;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.view.webview.UserAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine page, as the main screen's 我的 tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Set only by show(), which every test calls before using them.
     */
    private AppCompatActivity host;
    private View page;

    @Before
    public void setUp() {
        AuditTests.deviceUser();
    }

    private void show() {
        host = AuditTests.mineTab();
        page = MainActivityTest.shown(host, MineFragment.class).getView();
    }

    private String next() {
        // getNextStartedActivity removes the intent it returns, so each tap must be paired with
        // one call; a tap that starts nothing leaves intent null and getComponent throws.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void signedOutRowsAskForTheLogin() {
        show();
        // Signed out, the no-login row shows and the collect row leads to LoginActivity.
        assertEquals(View.VISIBLE, page.findViewById(R.id.mine_nologin_rl).getVisibility());
        tap(page.findViewById(R.id.mine_collect_rl));
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void loggedInUserAndTheRows() {
        AuditTests.signIn();
        show();
        // The logged-in row may appear after the page opens, so the test waits for it.
        await(() -> page.findViewById(R.id.mine_login_rl).getVisibility() == View.VISIBLE);
        // The user name starts with a fixed prefix, and the version row shows 1.0.
        assertTrue(((TextView) page.findViewById(R.id.mine_username)).getText().toString().startsWith("微信用户"));
        assertEquals("1.0", ((TextView) page.findViewById(R.id.mine_version_tv)).getText().toString());

        tap(page.findViewById(R.id.mine_download_rl));
        assertEquals(MyDownloadActivity.class.getName(), next());
        tap(page.findViewById(R.id.mine_collect_rl));
        assertEquals(MyCollectActivity.class.getName(), next());
        tap(page.findViewById(R.id.mine_wallpaper_setup_rl));
        assertEquals(WallpaperSetActivity.class.getName(), next());
        tap(page.findViewById(R.id.mine_setup_rl));
        assertEquals(SetupActivity.class.getName(), next());
        tap(page.findViewById(R.id.mine_feedback_rl));
        Intent feedback = shadowOf(host).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback row opens UserAgreementActivity with its title at index 0 of AgreementInfo.
        assertEquals("客服反馈", feedback.getStringArrayExtra("AgreementInfo")[0]);
    }

    @Test
    public void fiveQuickTapsOnTheVersionMarkATestUser() {
        show();
        for (int i = 0; i < 5; i++) {
            // ButterKnife lets one tap through per main-looper turn
            tap(page.findViewById(R.id.mine_version_rl));
        }
        // Five taps store 2 as the test-user flag and close the host.
        assertEquals(2, ConfigPrefs.getIsTestUser());
        assertTrue(host.isFinishing());
    }
}
