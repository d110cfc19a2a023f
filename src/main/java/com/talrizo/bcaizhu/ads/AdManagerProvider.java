/*
 * Static entry point that hands out the shared full-screen, reward and interstitial ad managers,
 * and starts a load when the requested manager's ad is not ready. Each getter first asks
 * AdEventReporter.shouldSkipAd, and when that returns true it returns the singleton without
 * loading. Otherwise, a non-null context lazily creates the manager and starts its load; the
 * context must be an Activity, because it is cast. A null context only returns the cached field,
 * which may be null.
 */
package com.talrizo.bcaizhu.ads;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.utils.AdEventReporter;

public class AdManagerProvider {
    private static FullScreenAdManager fullScreenManager;

    private static RewardAdManager rewardManager;
    private static InterstitialAdManager interstitialManager;

    static {
        fullScreenManager = FullScreenAdManager.getInstance();
        rewardManager = RewardAdManager.getInstance();
        interstitialManager = InterstitialAdManager.instance;
    }

    public static InterstitialAdManager getInterstitialManager(Context activity) {
        if (AdEventReporter.shouldSkipAd(activity)) {
            return InterstitialAdManager.getInstance();
        }
        // A missing manager, a missing loader or an ad that is not ready all lead to attaching the
        // activity; a ready ad is left as is.
        if (interstitialManager == null || interstitialManager.interstitialLoader == null || !interstitialManager.interstitialLoader.getFullAd().isReady()) {
            if (activity != null) {

                if (interstitialManager == null) {
                    interstitialManager = InterstitialAdManager.getInstance();
                }
                interstitialManager.attachActivity((Activity) activity);
            }
        }

        return interstitialManager;
    }

    /**
     * False when the reward manager was never created; no load is started here.
     */
    public static boolean isRewardReady() {
        return rewardManager != null && rewardManager.isAdReady();
    }

    public static FullScreenAdManager getFullScreenManager(Context activity) {
        if (AdEventReporter.shouldSkipAd(activity)) {
            return FullScreenAdManager.getInstance();
        }
        String message = "loadFullScreen: fullAdManager === " + fullScreenManager + " fullAdManager.adFullConfig === " + fullScreenManager.adLoader;

        // Each check guards the next, so a missing loader or ad counts as not ready and triggers
        // loadAd with the cast activity.
        if (fullScreenManager == null || fullScreenManager.adLoader == null || fullScreenManager.adLoader.getFullAd() == null || !fullScreenManager.adLoader.getFullAd().isReady()) {
            if (activity != null) {
                if (fullScreenManager == null) {
                    fullScreenManager = FullScreenAdManager.getInstance();
                }
                fullScreenManager.loadAd((Activity) activity);
            }
        }
        return fullScreenManager;
    }


    public static boolean isFullScreenReady() {
        return fullScreenManager != null && fullScreenManager.isReady2();
    }

    public static RewardAdManager getRewardManager(Context activity) {
        if (AdEventReporter.shouldSkipAd(activity)) {
            return RewardAdManager.getInstance();
        }
        String message = "loadRewardVideoAd: rewardManager === " + rewardManager + " rewardManager.mAdRewardConfig === " + RewardAdManager.rewardAd;
        // Unlike the other getters, this only checks that the static reward holder has an ad
        // object, not that the ad is ready.
        if (rewardManager == null || RewardAdManager.rewardAd == null || RewardAdManager.rewardAd.getRewardAd() == null) {
            if (activity != null) {
                if (rewardManager == null) {
                    rewardManager = RewardAdManager.getInstance();
                }
                rewardManager.loadAdForActivity((Activity) activity);
            }
        }
        return rewardManager;
    }

}
