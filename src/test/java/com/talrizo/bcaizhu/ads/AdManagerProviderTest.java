package com.talrizo.bcaizhu.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrizo.bcaizhu.audit.util.PrefsStore;

import org.junit.Test;

public class AdManagerProviderTest extends AdsTestSupport {

    /** Going to the background records which preloaded ads are ready, as the app reads them on return. */
    @Test
    public void readinessIsRecordedWhenTheAppGoesToTheBackground() {
        assertFalse(AdManagerProvider.isRewardReady());
        AdManagerProvider.getRewardManager(activity);
        AdManagerProvider.getFullScreenManager(activity);
        idle();

        controller.pause().stop();
        assertTrue(PrefsStore.hasRewardVideoAd());
        assertTrue(PrefsStore.hasFullscreenVideoAd());
    }
}
