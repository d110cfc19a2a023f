/*
 * Stand-in for GroMore's rewarded-video ad. A load answers on the main looper (loaded, then
 * cached, or the failure StandIn.loadError names); a show answers shown, video complete, reward
 * verified and closed, or shown, skipped and closed when StandIn.watchToEnd is false. The
 * play-again offer is never made. No activity is started.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private final String slotId;
    private GMRewardedAdListener listener;
    private GMRewardedAdListener playAgainListener;
    private GMAdEcpmInfo bestEcpm;
    private GMAdEcpmInfo showEcpm;
    private boolean ready;

    public GMRewardAd(Activity activity, String slotId) {
        this.slotId = slotId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        AdError error = StandIn.loadFailure();
        if (error != null) {
            StandIn.post(() -> callback.onRewardVideoLoadFail(error));
            return;
        }
        bestEcpm = StandIn.newEcpmInfo(slotId);
        StandIn.post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
        }, callback::onRewardVideoCached);
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
        this.playAgainListener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        AdError error = ready ? StandIn.showFailure() : new AdError(40043, "ad not ready");
        if (error != null) {
            StandIn.post(() -> l.onRewardedAdShowFail(error));
            return;
        }
        ready = false;
        showEcpm = bestEcpm;
        StandIn.post(l::onRewardedAdShow);
        if (StandIn.watchToEnd) {
            StandIn.post(l::onVideoComplete, () -> l.onRewardVerify(new RewardItem()));
        } else {
            StandIn.post(l::onSkippedVideo);
        }
        StandIn.post(l::onRewardedAdClosed);
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
