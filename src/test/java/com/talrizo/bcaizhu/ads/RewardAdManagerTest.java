package com.talrizo.bcaizhu.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.msdk.StandIn;
import com.talrizo.bcaizhu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {
    private Activity activity;
    private final AdsTestSupport.Outcomes outcomes = new AdsTestSupport.Outcomes();

    @Before
    public void setUp() throws Exception {
        activity = AdsTestSupport.freshAds().get();
    }

    private void show() {
        AdManagerProvider.getRewardManager(activity).showAd(2, outcomes);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchedVideoRewardsWithItsEcpm() {
        StandIn.ecpm = "123.45";
        show();
        assertEquals(List.of("reward 123.45"), outcomes.got);
    }

    @Test
    public void skippedVideoOnlyCloses() {
        show();
        StandIn.watchToEnd = false;
        AdManagerProvider.getRewardManager(activity).showAd(2, outcomes);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("reward 0.00", "close 0.00"), outcomes.got);
    }

    @Test
    public void loadFailureFailsWithTheToastItsCodeGets() {
        StandIn.loadError = 40040;
        show();
        assertEquals(activity.getString(R.string.parsing_text_guide), AdsTestSupport.lastToast());
        StandIn.loadError = 30001;
        show();
        assertEquals("加载失败，请重试", AdsTestSupport.lastToast());
        assertEquals(List.of("fail 0.0D", "fail 0.0D"), outcomes.got);
    }
}
