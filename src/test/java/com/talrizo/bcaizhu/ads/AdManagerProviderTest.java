package com.talrizo.bcaizhu.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talrizo.bcaizhu.audit.util.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdManagerProviderTest {

    /** Going to the background records which preloaded ads are ready, as the app reads them on return. */
    @Test
    public void readinessIsRecordedWhenTheAppGoesToTheBackground() throws Exception {
        ActivityController<Activity> controller = AdsTestSupport.freshAds();
        assertFalse(AdManagerProvider.isRewardReady());
        AdManagerProvider.getRewardManager(controller.get());
        AdManagerProvider.getFullScreenManager(controller.get());
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause().stop();
        assertTrue(PrefsStore.hasRewardVideoAd());
        assertTrue(PrefsStore.hasFullscreenVideoAd());
    }
}
