/*
 * Same pattern through showAd3(6, outcomes): a watched ad gives "reward 0.00", a skipped one gives
 * "close 0.00", and load errors are checked code by code.
 */
package com.talrizo.bcaizhu.ads;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.StandIn;
import com.talrizo.bcaizhu.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class InterstitialAdManagerTest extends AdsTestSupport {

    private void show() {
        AdManagerProvider.getInterstitialManager(activity).showAd3(6, outcomes);
        idle();
    }

    @Test
    public void watchedAdRewardsAndTheNextSkippedOneCloses() {
        show();
        StandIn.watchToEnd = false;
        show();
        assertEquals(List.of("reward 0.00", "close 0.00"), outcomes.got);
    }

    @Test
    public void loadFailuresByCodeAndNoEndlessRetry() {
        StandIn.loadError = 50001;
        show();
        StandIn.loadError = 10003;
        show();
        assertEquals(activity.getString(R.string.ad_loading_err), lastToast());
        // an unlisted code keeps the request open; the SDK keeps failing, and idle() still ends
        StandIn.loadError = 30001;
        show();
        // Two entries for three shows: 50001 closes, 10003 fails, and 30001 adds nothing, since
        // its request stays open.
        assertEquals(Arrays.asList("close null", "fail null"), outcomes.got);
    }
}
