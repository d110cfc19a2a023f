/*
 * Stand-in for GroMore's full-screen interstitial ad. A load answers on the main looper (loaded,
 * then cached, or the failure StandIn.loadError names); a show answers shown, video complete,
 * reward verified and closed, or shown, skipped and closed when StandIn.watchToEnd is false.
 * No activity is started.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private final String slotId;
    private GMInterstitialFullAdListener listener;
    private GMAdEcpmInfo bestEcpm;
    private GMAdEcpmInfo showEcpm;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String slotId) {
        this.slotId = slotId;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        AdError error = StandIn.loadFailure();
        if (error != null) {
            StandIn.post(() -> callback.onInterstitialFullLoadFail(error));
            return;
        }
        bestEcpm = StandIn.newEcpmInfo(slotId);
        StandIn.post(() -> {
            ready = true;
            callback.onInterstitialFullAdLoad();
        }, callback::onInterstitialFullCached);
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener l = listener;
        AdError error = ready ? StandIn.showFailure() : new AdError(40043, "ad not ready");
        if (error != null) {
            StandIn.post(() -> l.onInterstitialFullShowFail(error));
            return;
        }
        ready = false;
        showEcpm = bestEcpm;
        // Every show callback is queued at once, so closed comes within one pass of the main
        // looper, while the real SDK opens its ad activity and calls them as the video plays and
        // the viewer closes it.
        StandIn.post(l::onAdOpened, l::onInterstitialFullShow);
        if (StandIn.watchToEnd) {
            StandIn.post(l::onVideoComplete, () -> l.onRewardVerify(new RewardItem()));
        } else {
            StandIn.post(l::onSkippedVideo);
        }
        StandIn.post(l::onInterstitialFullClosed);
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
