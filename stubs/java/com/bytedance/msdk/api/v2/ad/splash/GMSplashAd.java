/*
 * Stand-in for GroMore's splash ad. A load answers on the main looper (success, the failure
 * StandIn.loadError names, or a timeout when StandIn.splashTimeout is set); showAd puts a plain
 * "广告" view into the container, answers shown, then takes the view away and answers dismissed
 * (the countdown ran out), or skipped when StandIn.watchToEnd is false.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final Activity activity;
    private final String slotId;
    private GMSplashAdListener listener;
    private GMAdEcpmInfo bestEcpm;
    private GMAdEcpmInfo showEcpm;

    public GMSplashAd(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        AdError error = StandIn.loadFailure();
        if (StandIn.splashTimeout) {
            StandIn.post(callback::onAdLoadTimeout);
        } else if (error != null) {
            StandIn.post(() -> callback.onSplashAdLoadFail(error));
        } else {
            bestEcpm = StandIn.newEcpmInfo(slotId);
            StandIn.post(callback::onSplashAdLoadSuccess);
        }
    }

    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        AdError error = StandIn.showFailure();
        if (error != null) {
            StandIn.post(() -> l.onAdShowFail(error));
            return;
        }
        showEcpm = bestEcpm;
        TextView adView = new TextView(activity);
        adView.setText("广告");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.DKGRAY);
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandIn.post(l::onAdShow, () -> {
            container.removeView(adView);
            if (StandIn.watchToEnd) {
                l.onAdDismiss();
            } else {
                l.onAdSkip();
            }
        });
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
