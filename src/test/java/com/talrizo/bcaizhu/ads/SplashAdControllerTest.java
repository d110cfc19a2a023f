/*
 * Builds SplashAdController with outcomes and checks each ending. A shown splash reports "reward
 * 0.0D" and leaves the content view with as many children as before, so the overlay it adds is
 * gone.
 */
package com.talrizo.bcaizhu.ads;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.bytedance.msdk.StandIn;

import org.junit.Test;

import java.util.List;

public class SplashAdControllerTest extends AdsTestSupport {

    private void splash() {
        new SplashAdController(activity, outcomes);
        idle();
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
        // A reset between cases leaves exactly one StandIn setting active per splash, so the four
        // entries map in order to skip, show error, load error and timeout.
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
