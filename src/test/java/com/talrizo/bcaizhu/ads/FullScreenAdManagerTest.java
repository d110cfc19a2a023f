/*
 * Shows the full-screen ad through showAd2(3, outcomes) under different StandIn settings, then
 * checks the callback strings and ConfigPrefs.isLoadRewardAd(). A watched video rewards and a
 * skipped one closes. Code 20004 closes quietly and turns that flag on, while other codes fail
 * with a toast chosen by code.
 */
package com.talrizo.bcaizhu.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.StandIn;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.ConfigPrefs;

import org.junit.Test;

import java.util.List;

public class FullScreenAdManagerTest extends AdsTestSupport {

    private void show() {
        AdManagerProvider.getFullScreenManager(activity).showAd2(3, outcomes);
        idle();
    }

    @Test
    public void watchedVideoRewardsAndSkippedOneCloses() {
        show();
        StandIn.watchToEnd = false;
        // The second show reuses the same manager; with watchToEnd off it records only "close",
        // and the flag stays off.
        show();
        assertEquals(List.of("reward 0.00", "close 0.00"), outcomes.got);
        assertFalse(ConfigPrefs.isLoadRewardAd());
    }

    @Test
    public void quietLoadFailureClosesAndSwitchesToRewardedAds() {
        StandIn.loadError = 20004;
        show();
        assertEquals(List.of("close 0.0D"), outcomes.got);
        assertTrue(ConfigPrefs.isLoadRewardAd());
    }

    @Test
    public void otherLoadFailuresFailWithTheToastTheirCodeGets() {
        StandIn.loadError = 70001;
        show();
        // Code 70001 maps to str_ad_error2 and 30001 to a fixed retry message, and each one still
        // records a "fail".
        assertEquals(activity.getString(R.string.str_ad_error2), lastToast());
        StandIn.loadError = 30001;
        show();
        assertEquals("加载失败，请重试", lastToast());
        assertEquals(List.of("fail 0.0D", "fail 0.0D"), outcomes.got);
    }
}
