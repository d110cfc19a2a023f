package com.talrizo.bcaizhu.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashAdControllerTest {
    private Activity activity;
    private final AdsTestSupport.Outcomes outcomes = new AdsTestSupport.Outcomes();

    @Before
    public void setUp() throws Exception {
        activity = AdsTestSupport.freshAds().get();
    }

    private void splash() {
        new SplashAdController(activity, outcomes);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shownSplashIsDismissedAndItsOverlayRemoved() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        splash();
        assertEquals(List.of("reward 0.0D"), outcomes.got);
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void skipClosesAndFailuresAndTimeoutFail() {
        StandIn.watchToEnd = false;
        splash();
        StandIn.reset();
        StandIn.showError = 40001;
        splash();
        StandIn.reset();
        StandIn.loadError = 40001;
        splash();
        StandIn.reset();
        StandIn.splashTimeout = true;
        splash();
        assertEquals(List.of("close 0.0D", "fail 0.0D", "fail 0.0D", "fail 0.0D"), outcomes.got);
    }
}
