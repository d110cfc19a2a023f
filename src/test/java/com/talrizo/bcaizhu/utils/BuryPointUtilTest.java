package com.talrizo.bcaizhu.utils;

import static com.talrizo.bcaizhu.AppTestSupport.hostServices;
import static com.talrizo.bcaizhu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.activity.MainActivity;
import com.talrizo.bcaizhu.audit.view.activity.SelectInterestActivity;
import com.talrizo.bcaizhu.view.init.AdSplashActivity;
import com.talrizo.bcaizhu.view.init.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StartRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BuryPointUtilTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StubServer.start();
        hostServices();
        ConfigPrefs.setPrivateStartCounts(true);
    }

    @After
    public void tearDown() {
        StartRoutes.setAudit(false);
    }

    /** The screen the launcher routes to on this device. */
    private String route() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        // Peeking leaves the started intent in place, so the next line can take it; taking it also
        // means a later route() call sees only its own start.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void devicesTheServerMarksGoToTheAuditApp() throws Exception {
        StartRoutes.setAudit(true);
        assertEquals(SelectInterestActivity.class.getName(), route());
        // Once a login id is stored, an audit-marked device goes straight to the main screen
        // instead of choosing interests.
        PrefsStore.setWallpaperLoginLd("ld-1");
        assertEquals(MainActivity.class.getName(), route());
    }

    @Test
    public void otherDevicesAndSwitchedBackTestersGoToTheRealApp() throws Exception {
        // The user id is read before the first route so the test can show that it starts out empty
        // and is filled in during that route.
        String first = ConfigPrefs.getString2("userId");
        assertEquals(AdSplashActivity.class.getName(), route());
        String userId = ConfigPrefs.getString2("userId");
        assertEquals("", first);
        assertEquals(AdSplashActivity.class.getName(), route());
        assertEquals("the server keeps the device's user id", userId, ConfigPrefs.getString2("userId"));

        StartRoutes.setAudit(true);
        // With a tester value of 2, even an audit-marked device is sent to the ad splash screen.
        ConfigPrefs.setIsTestUser(2);
        assertEquals(AdSplashActivity.class.getName(), route());
    }
}
