/*
 * Drives one anti-addiction manager through a whole session under Robolectric, where the main
 * looper only runs when the test calls idle, so timers and posted work run at points the test
 * chooses. A query made before init answers 3, and one made after init answers 2. The game clock
 * then counts looper time and stops while the manager is paused. Reason and message dialogs asked
 * for during the pause, or while another dialog is up, are queued and shown one at a time. The
 * game stays paused and the manager blocked until the last dialog is closed.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import com.tt.miniapp.AppContext;
import com.tt.miniapphost.HostRuntime;
import com.tt.miniapphost.MiniappHostBase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntiAddictionManagerTest {

    @Test
    public void clockStopsWhilePausedAndDialogsQueuedMeanwhileShowOneAfterAnotherOnResume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostRuntime.getInstance().init(app);
        GameHostImpl game = new GameHostImpl(Robolectric.buildActivity(MiniappHostBase.class).setup().get());
        // The settings are written before the manager is built. The period of 60000 is longer than
        // the 18 seconds of looper time the whole test advances.
        SettingsHelper.putSettings(app, SettingsKey.BDP_ANTI_ADDICTION, new JSONObject().put("polling_period", 60000));
        AntiAddictionManager manager = new AntiAddictionManager(new TestHost());
        AppContext.getInstance().getManagerRegistry().register(AntiAddictionManager.class, manager);
        assertSame(manager, AntiAddictionManager.getInstance());
        List<Integer> answers = new ArrayList<>();

        // The first query runs before init has a game and the second runs after it. Their answer
        // codes land in answers in that order.
        manager.queryAntiAddiction("u1", "game", "launch", "tt01", (code, message) -> answers.add(code));
        idle(Duration.ZERO);
        manager.init(game);
        manager.queryAntiAddiction("u1", "game", "launch", "tt01", (code, message) -> answers.add(code));
        idle(Duration.ZERO);
        assertEquals("[3, 2]", answers.toString());

        assertEquals(0, AntiAddictionManager.getGameTime(manager));
        idle(Duration.ofSeconds(5));
        assertEquals(5000, AntiAddictionManager.getGameTime(manager));
        // Ten seconds of looper time pass after this, but the clock stays at the 5000 it had when
        // paused, and pausedTime holds that value.
        manager.onPause();
        idle(Duration.ofSeconds(10));
        // Sent while paused, the reason is held back instead of shown, so no alert dialog exists
        // yet.
        manager.dispatchMsgReason("夜间请休息", "night");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(5000, manager.pausedTime);

        // the queued reason dialog shows on resume, and stops the game and its clock again
        manager.onResume();
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("夜间请休息", shadowOf(reason).getMessage().toString());
        assertTrue(game.isPaused() && manager.isBlocked());

        // a message asked for while the reason dialog is up waits for it
        manager.dispatchMsgG2v("注意休息", false, answers::add);
        assertSame(reason, ShadowAlertDialog.getLatestAlertDialog());
        // Closing the reason dialog releases the queued message dialog. The game stays paused
        // until that dialog is closed too.
        close(reason);
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("注意休息", shadowOf(message).getMessage().toString());
        assertTrue(game.isPaused());
        close(message);
        // The message callback adds 0 after the two earlier query codes, 3 and 2.
        assertEquals("[3, 2, 0]", answers.toString());
        assertFalse(game.isPaused() || manager.isBlocked());
        // After resuming, the clock runs again, so 3 more seconds of looper time add exactly 3000
        // ms.
        long resumedAt = AntiAddictionManager.getGameTime(manager);
        idle(Duration.ofSeconds(3));
        assertEquals(resumedAt + 3000, AntiAddictionManager.getGameTime(manager));
    }

    /**
     * Presses the positive button, then drains the looper so that work the click posts, such as
     * showing the next queued dialog, runs before the caller checks.
     */
    private static void close(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
    }

    /**
     * Runs the main-looper tasks that fall due within the given time; Duration.ZERO runs only
     * tasks that are already due.
     */
    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
