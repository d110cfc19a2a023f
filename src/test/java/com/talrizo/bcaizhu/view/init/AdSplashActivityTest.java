/*
 * Runs the ad splash screen under Robolectric and checks that it hands off to KSMainActivity and
 * finishes, both when the ad flow ends normally and when the ad load fails.
 */
package com.talrizo.bcaizhu.view.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bytedance.msdk.StandIn;
import com.talrizo.bcaizhu.ads.AdSdkInit;
import com.talrizo.bcaizhu.view.home.KSMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSplashActivityTest {

    @Before
    public void setUp() {
        // StandIn keeps its switches, such as loadError, in static fields, so clearing them before
        // init stops one test's setting from carrying into the next.
        StandIn.reset();
        AdSdkInit.init(RuntimeEnvironment.getApplication());
    }

    private void opensTheShellAfterTheSplash() {
        AdSplashActivity activity = Robolectric.buildActivity(AdSplashActivity.class).setup().get();
        // The ad callbacks are posted to the main looper, so it must be idled before the next
        // started activity is read, or that read finds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KSMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissedSplashOpensTheShell() {
        opensTheShellAfterTheSplash();
    }

    @Test
    public void failedSplashOpensTheShellToo() {
        // The shown loader stub only checks that loadError is nonzero, so any nonzero code selects
        // the failure path.
        StandIn.loadError = 40001;
        opensTheShellAfterTheSplash();
    }
}
