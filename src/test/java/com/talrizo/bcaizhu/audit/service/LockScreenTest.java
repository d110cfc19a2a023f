/*
 * Follows the lock-screen path from end to end. MainActivity starts TraceService, which starts
 * LockerService, and a screen-off broadcast then makes LockerService start LockerActivity in a new
 * task. That activity shows the lock wallpaper that setUp copied into the files dir and recorded
 * with PrefsStore, and it finishes once its slider is dragged. The second test flips the display
 * switch and expects LockerActivity.startActivity to start nothing.
 */
package com.talrizo.bcaizhu.audit.service;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.activity.LockerActivity;
import com.talrizo.bcaizhu.audit.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the lock wallpaper the details screen saved
        File lock = new File(app.getFilesDir(), "lock.png");
        Files.copy(StubServer.dataFile("wallpaper/night.png").toPath(), lock.toPath());
        PrefsStore.setLockScreenFilePath(lock.getPath());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void screenOffShowsTheLockWallpaperUntilSlidOpen() {
        // the wallpaper app's main screen starts the daemon
        AuditTests.startServer();
        Robolectric.setupActivity(MainActivity.class);
        // getNextStartedService consumes the recorded intent, so the poll below sees only services
        // started after this one.
        Intent trace = shadowOf(app).getNextStartedService();
        assertEquals(TraceService.class.getName(), trace.getComponent().getClassName());
        // Robolectric records started services without running them; building TraceService with
        // that intent and calling startCommand runs its start logic.
        Robolectric.buildService(TraceService.class, trace).create().startCommand(0, 1);
        Intent[] locker = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled; await runs the main
        // looper until TraceService has started another service, for at most 10 s.
        await(() -> (locker[0] = shadowOf(app).getNextStartedService()) != null);
        TraceService.stopService();
        assertEquals(LockerService.class.getName(), locker[0].getComponent().getClassName());

        Robolectric.buildService(LockerService.class, locker[0]).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // An always-true condition makes await run the main looper once for 10 ms, so the
        // screen-off receiver runs before the started activity is read.
        await(() -> true);
        Intent screen = shadowOf(app).getNextStartedActivity();
        // A start from a service context, not an activity, needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        LockerActivity lock = Robolectric.buildActivity(LockerActivity.class, screen).setup().get();
        assertNotNull(((BitmapDrawable) ((ImageView) lock.findViewById(R.id.lockview_img)).getDrawable()).getBitmap());
        View slider = lock.findViewById(R.id.unlock_view);
        View circle = lock.findViewById(R.id.view_circle);
        // The drag starts at the circle's centre and moves right by 60% of the slider's width; for
        // a 500 px slider that is 300 px, which the test expects to be enough to unlock.
        float x = circle.getX() + circle.getWidth() / 2f;
        float y = circle.getY() + circle.getHeight() / 2f;
        touch(slider, MotionEvent.ACTION_DOWN, x, y);
        touch(slider, MotionEvent.ACTION_MOVE, x + slider.getWidth() * 0.6f, y);
        touch(slider, MotionEvent.ACTION_UP, x + slider.getWidth() * 0.6f, y);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void noLockScreenWhileTheDisplaySwitchIsOff() {
        // Flipping the stored switch from its default turns display off, so startActivity returns
        // without starting anything.
        PrefsStore.toggleLockShowSwitch();
        LockerActivity.startActivity(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
