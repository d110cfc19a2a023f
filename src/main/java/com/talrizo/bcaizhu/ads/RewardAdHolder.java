package com.talrizo.bcaizhu.ads;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Wraps one GMRewardAd, the way InterstitialAdHolder wraps an interstitial: each load replaces it
 * with a new object, and loading waits until the mediation SDK's config is available. info holds
 * the eCPM, network name, network slot and request id of the ad last cached or shown (first to
 * fourth), which the manager hands to its callback on close.
 */
public class RewardAdHolder {

    private GMRewardAd rewardAd;

    private GMRewardedAdLoadCallback loadCallback;

    private String logTag = "AdRewardConfig";
    private Activity activity;

    private String slotId;

    public AdInfo2 info = new AdInfo2();

    public RewardAdHolder(Activity activity, GMRewardedAdLoadCallback callback) {
        this.activity = activity;
        this.loadCallback = callback;
    }

    // 配置加载完成后再请求广告
    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            loadRewardAd(slotId);
        }
    };

    private void loadRewardAd(String slotId) {
        rewardAd = new GMRewardAd(activity, slotId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setUserID("user123")
                .setOrientation(1)
                .build();
        rewardAd.loadAd(adSlot, loadCallback);
    }

    /**
     * With the config loaded, the ad loads at once; otherwise the load waits for configLoad.
     */
    public void load(String slotId) {
        this.slotId = slotId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadRewardAd(slotId);
        } else {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /** Null until the first load has run. */
    public GMRewardAd getRewardAd() {
        return rewardAd;
    }

    /** Load side: the best eCPM info of the loaded ad. */
    public GMAdEcpmInfo getAdInfo() {
        return rewardAd != null ? rewardAd.getBestEcpm() : null;
    }

    /** Show side: the eCPM info of the network slot that served the shown ad. */
    public GMAdEcpmInfo getSlotId() {
        return rewardAd != null ? rewardAd.getShowEcpm() : null;
    }

    /** 打印加载到的广告信息 */
    public void onAdLoaded() {
        GMAdEcpmInfo adEcpmInfo = getAdInfo();
        if (adEcpmInfo != null) {
            Logger.e(logTag, "加载的广告信息 ：adNetworkPlatformName: " + adEcpmInfo.getAdNetworkPlatformName()
                    + "   adNetworkRitId: " + adEcpmInfo.getAdNetworkRitId()
                    + "   preEcpm: " + adEcpmInfo.getPreEcpm());
        }
    }

    /** The cached ad's info until it is shown. */
    public void onAdCached() {
        setInfo(getAdInfo());
    }

    /** The shown ad's info replaces the cached one. */
    public void onShown() {
        setInfo(getSlotId());
    }

    private void setInfo(GMAdEcpmInfo adEcpmInfo) {
        if (adEcpmInfo != null) {
            info.set(adEcpmInfo.getPreEcpm(), adEcpmInfo.getAdNetworkPlatformName(),
                    adEcpmInfo.getAdNetworkRitId(), adEcpmInfo.getRequestId());
        }
    }
}
