/*
 * Drives the launch screen through its privacy dialog, device registration against a local
 * StubServer, a retry row for when that server is down, and a risk verdict that blocks routing.
 * Each test builds a fresh StartActivity, and the state carried between launches lives in
 * ConfigPrefs (privacy accepted, local blacklist) and in the stubserver.aliyun_risk system
 * property. Success is judged by the next started activity that the application shadow has
 * recorded.
 */
package com.talrizo.bcaizhu.view.init;

import static com.talrizo.bcaizhu.AppTestSupport.hostServices;
import static com.talrizo.bcaizhu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every test begins with the server running, and the retry test stops it itself after
        // this.
        StubServer.start();
        hostServices();
    }

    @After
    public void tearDown() throws Exception {
        // The risk switch is cleared and the server restarted, so a test that set risk or stopped
        // the server leaves neither behind for the next test.
        System.clearProperty("stubserver.aliyun_risk");
        StubServer.start();
    }

    /**
     * peek leaves the intent queued, so waitFor can poll it many times and the assertions
     * afterwards still see the same intent.
     */
    private Intent nextStarted() {
        return shadowOf(app).peekNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsThePrivacyTermsAndRefusingCloses() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(R.id.privacy_msg)).getText().toString();
        assertTrue(message.contains(app.getString(R.string.app_name)));
        // The dialog text must name the app and carry both bracketed titles, the privacy policy
        // and the user agreement.
        assertTrue(message.contains("《隐私政策》") && message.contains("《用户协议》"));

        // Refusing finishes the activity without starting anything and leaves the accepted flag
        // false.
        dialog.findViewById(R.id.b_no).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(ConfigPrefs.isPrivateStartCounts());
        assertNull(nextStarted());
    }

    @Test
    public void agreeingRegistersTheDeviceAndOpensTheApp() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.b_yes).performClick();
        // Registration completes asynchronously after the click, so the test polls until a start
        // request appears.
        waitFor(() -> nextStarted() != null);

        // On acceptance the next screen is the splash rather than the home screen, and the stored
        // userId is also copied into BuryPointUtil.adPointUserId.
        assertEquals(AdSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(ConfigPrefs.isPrivateStartCounts());
        assertFalse(ConfigPrefs.getString2("userId").isEmpty());
        assertEquals(ConfigPrefs.getString2("userId"), BuryPointUtil.adPointUserId);
    }

    @Test
    public void withTheServerDownTheRetryRowShowsAndRetryGoesOn() throws Exception {
        // With no server, registration fails, and the activity stays open with a retry row instead
        // of finishing.
        StubServer.stop();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.b_yes).performClick();
        View retryRow = activity.findViewById(R.id.ll_network_error_retry);
        waitFor(() -> retryRow.getVisibility() == View.VISIBLE);
        assertFalse(activity.isFinishing());

        StubServer.start();
        activity.findViewById(R.id.network_error_retry_bt).performClick();
        // Retry hides the row as INVISIBLE rather than GONE and shows the loading view at once,
        // before the new request completes.
        assertEquals(View.INVISIBLE, retryRow.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.network_loading).getVisibility());
        waitFor(() -> nextStarted() != null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeviceTheServerFindsRiskyGetsTheErrorOverlayInsteadOfRouting() throws Exception {
        // Privacy is marked as already accepted, so no dialog appears and the launch goes straight
        // to the server check.
        ConfigPrefs.setPrivateStartCounts(true);
        System.setProperty("stubserver.aliyun_risk", "1");
        StartActivity risky = Robolectric.buildActivity(StartActivity.class).setup().get();
        // tvTips exists only once the overlay is inflated, so its appearance shows that the risk
        // verdict has arrived.
        waitFor(() -> risky.findViewById(R.id.tvTips) != null);
        // The verdict is persisted, which is what lets the second launch skip the server.
        assertTrue(ConfigPrefs.isLocalBlacklist());

        // later starts show it from the stored flag, without asking the server
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The overlay shows a fixed message meaning that an error occurred and the user should
        // retry.
        assertEquals("出现错误，请重试", ((TextView) activity.findViewById(R.id.tvTips)).getText().toString());
        // The overlay's button closes the activity and starts no other screen.
        activity.findViewById(R.id.btnVideoPlayer).performClick();
        assertTrue(activity.isFinishing());
        assertNull(nextStarted());
    }
}
