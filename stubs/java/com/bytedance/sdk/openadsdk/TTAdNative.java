/*
 * Stand-in for Pangle's TTAdNative: a rewarded-video load answers on the main looper with the
 * loaded ad and its two cached callbacks, or onError with the code StandIn.loadError names.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.msdk.StandIn;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (StandIn.loadError != 0) {
            StandIn.post(() -> listener.onError(StandIn.loadError, "stand-in error " + StandIn.loadError));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.rewardName, adSlot.rewardAmount);
        StandIn.post(() -> listener.onRewardVideoAdLoad(ad), listener::onRewardVideoCached,
                () -> listener.onRewardVideoCached(ad));
    }
}
