package com.talrizo.bcaizhu.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.msdk.StandIn;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.ConfigPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdManagerTest {
    private Activity activity;
    private final AdsTestSupport.Outcomes outcomes = new AdsTestSupport.Outcomes();

    @Before
    public void setUp() throws Exception {
        activity = AdsTestSupport.freshAds().get();
    }

    private void show() {
        AdManagerProvider.getFullScreenManager(activity).showAd2(3, outcomes);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchedVideoRewardsAndSkippedOneCloses() {
        show();
        StandIn.watchToEnd = false;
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
        assertEquals(activity.getString(R.string.str_ad_error2), AdsTestSupport.lastToast());
        StandIn.loadError = 30001;
        show();
        assertEquals("加载失败，请重试", AdsTestSupport.lastToast());
        assertEquals(List.of("fail 0.0D", "fail 0.0D"), outcomes.got);
    }
}
