/*
 * Checks RewardAdManager through showAd(2, outcomes): the ecpm from StandIn reaches onReward as
 * given, a skipped video only closes, and a load failure fails with a toast picked by its error
 * code.
 */
package com.talrizo.bcaizhu.ads;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.StandIn;
import com.talrizo.bcaizhu.R;

import org.junit.Test;

import java.util.List;

public class RewardAdManagerTest extends AdsTestSupport {

    private void show() {
        AdManagerProvider.getRewardManager(activity).showAd(2, outcomes);
        idle();
    }

    @Test
    public void watchedVideoRewardsWithItsEcpm() {
        // Setting "123.45" gives "reward 123.45", while the default setting gives "0.00", as the
        // skip test shows.
        StandIn.ecpm = "123.45";
        show();
        assertEquals(List.of("reward 123.45"), outcomes.got);
    }

    @Test
    public void skippedVideoOnlyCloses() {
        show();
        StandIn.watchToEnd = false;
        show();
        assertEquals(List.of("reward 0.00", "close 0.00"), outcomes.got);
    }

    @Test
    public void loadFailureFailsWithTheToastItsCodeGets() {
        StandIn.loadError = 40040;
        show();
        // Code 40040 maps to parsing_text_guide and 30001 to the fixed retry text; both record
        // "fail 0.0D".
        assertEquals(activity.getString(R.string.parsing_text_guide), lastToast());
        StandIn.loadError = 30001;
        show();
        assertEquals("加载失败，请重试", lastToast());
        assertEquals(List.of("fail 0.0D", "fail 0.0D"), outcomes.got);
    }
}
