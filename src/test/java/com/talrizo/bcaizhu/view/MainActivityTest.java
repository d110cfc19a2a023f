package com.talrizo.bcaizhu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.view.home.Account;
import com.talrizo.bcaizhu.view.home.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * Every tool writes its result into a TextView, so results are compared as text.
     */
    private static String text(MainActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void developerScreenRunsItsTools() {
        MainActivity screen = Account.open(MainActivity.class);

        screen.findViewById(R.id.test1).performClick();
        assertTrue(text(screen, R.id.tv1).startsWith("阶段:"));
        screen.findViewById(R.id.test2).performClick();
        assertTrue(text(screen, R.id.tv2).startsWith("总:"));
        screen.findViewById(R.id.test4).performClick();
        assertTrue(text(screen, R.id.tv4).startsWith("总:"));

        // WeChat must be installed before test3 is clicked so the auth request has a target, and
        // weChatAnswers replies to the last request sent to WeChat.
        Account.installWeChat();
        screen.findViewById(R.id.test3).performClick();
        Account.weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // settle just lets the server's answer arrive; the code is checked afterwards.
        Account.settle();
        // A result longer than ten characters shows that a code came back, not just the label.
        assertTrue(text(screen, R.id.tv3).startsWith("code:") && text(screen, R.id.tv3).length() > 10);

        screen.findViewById(R.id.btn7).performClick();
        Account.settle();
        assertEquals("Callback --> rewardVideoAd video cached", Account.toast());

        screen.findViewById(R.id.test).performClick();
        Dialog lottery = ShadowDialog.getLatestDialog();
        assertTrue(lottery.isShowing());
        lottery.findViewById(R.id.before_begin).performClick();
        // The start button stays disabled during the draw, so a second tap cannot start another
        // spin.
        assertFalse(lottery.findViewById(R.id.before_begin).isEnabled());
        // await gives up after about ten seconds (500 rounds of 20 ms) if the dialog never closes.
        Account.await(() -> !lottery.isShowing());
        // Destroys the screen so it stays subscribed to nothing in later tests.
        Account.closeAll();
    }

    /** Nothing in the app starts these two: another program or a developer's command does, so they are exported. */
    @Test
    public void screensStartedFromOutsideAreExported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Flags of 0 are enough, because exported comes from the manifest entry itself.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, MainActivity.class), 0).exported);
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, LoginActivity.class), 0).exported);
    }
}
