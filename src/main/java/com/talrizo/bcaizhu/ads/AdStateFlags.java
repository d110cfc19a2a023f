package com.talrizo.bcaizhu.ads;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Loads one splash ad into a new GMSplashAd per load, with the Mintegral request info as the
 * fallback network, and keeps whether it has loaded. Load results go to the callback given in
 * the constructor, show events to the listener.
 */
public class AdStateFlags {

    private GMSplashAd splashAd;

    private Activity activity;

    private GMSplashAdLoadCallback loadCallback;

    private GMSplashAdListener adListener;

    private boolean splashLoaded = false;

    public AdStateFlags(Activity activity, GMSplashAdLoadCallback callback, GMSplashAdListener listener) {
        this.activity = activity;
        this.loadCallback = callback;
        this.adListener = listener;
    }

    public void loadAd(String slotId) {
        splashLoaded = false;
        splashAd = new GMSplashAd(activity, slotId);
        splashAd.setAdSplashListener(adListener);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(activity.getResources().getDisplayMetrics().widthPixels,
                        activity.getResources().getDisplayMetrics().heightPixels)
                .build();
        splashAd.loadAd(adSlot, AdRequestFactory.createRequestInfo(), loadCallback);
    }

    public void markSplashLoaded() {
        splashLoaded = true;
    }

    /** The loaded splash ad, or null when no load succeeded. */
    public GMSplashAd getSplashAd() {
        return splashLoaded ? splashAd : null;
    }

    /** Show side: the eCPM info of the shown ad. */
    public GMAdEcpmInfo getShowSourceId() {
        return splashAd != null ? splashAd.getShowEcpm() : null;
    }

    /** Load side: the best eCPM info of the loaded ad. */
    public GMAdEcpmInfo getLoadSourceId() {
        return splashAd != null ? splashAd.getBestEcpm() : null;
    }
}
