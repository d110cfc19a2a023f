/*
 * Wraps one SDK interstitial full-screen ad. load builds a fresh GMInterstitialFullAd for the slot
 * and loads it with the callback given at construction, waiting first for the mediation SDK config
 * if it has not loaded. Each load replaces fullAd, so getFullAd, getBestEcpmInfo and getShowEcpm
 * all refer to the latest request. onReady and markShown copy the best or the shown ad's eCPM info
 * into adInfo, which callers read after an ad closes.
 */
package com.talrizo.bcaizhu.ads;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdHolder {

    private GMInterstitialFullAd fullAd;

    /**
     * Receives every load result of every ad this holder builds.
     */
    private GMInterstitialFullAdLoadCallback loadCallback;

    private String logTag = "AdInterstitialConfig";
    private Activity activity;

    /**
     * Kept by load so that the deferred config callback requests the latest slot.
     */
    private String slotId;

    /**
     * eCPM, network name, network slot and request id (first to fourth) of the ad last made ready
     * or shown.
     */
    public AdInfo2 adInfo = new AdInfo2();

    public InterstitialAdHolder(Activity activity, GMInterstitialFullAdLoadCallback callback) {
        super();
        this.activity = activity;
        this.loadCallback = callback;
    }

    /**
     * Loads from now on are built with this activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    // 配置加载完成后再请求广告
    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        // Unregisters itself first, so one config arrival triggers exactly one load.
        @Override
        public void configLoad() {
            String tag = logTag;
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            loadFullAd(slotId);
        }
    };

    private void loadFullAd(String slotId) {
        // Uses the activity current at call time, so setActivity affects only loads that come
        // after it.
        fullAd = new GMInterstitialFullAd(activity, slotId);

        //自定义参数
        Map<String, String> gdtCustomData = new HashMap<>();
        gdtCustomData.put("gdt", "gdt custom data");

        //新建一个GMAdSlotInterstitialFull，用于对一些配置进行调整
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID("user123")
                .setCustomData(gdtCustomData)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setOrientation(1)
                .setBidNotify(true)
                .build();
        // The slot options are the same for every load; only the activity and the slot id vary
        // between requests.
        fullAd.loadAd(adSlot, loadCallback);
    }

    /**
     * 获取缓存的最佳ecpm信息
     *
     * @return ecpm info
     */
    public GMAdEcpmInfo getBestEcpmInfo() {
        // Null before the first load has built an ad.
        if (fullAd != null) {
            return fullAd.getBestEcpm();
        }
        return null;
    }

    /**
     * 打印广告展示的详细信息
     */
    public void logShowEcpm() {
        if (fullAd == null) {
            return;
        }
        GMAdEcpmInfo adEcpmInfo = fullAd.getShowEcpm();
        if (adEcpmInfo == null) {
            return;
        }
        Logger.e(logTag,
                "展示的广告信息 ："
                        + "adNetworkPlatformName: " + adEcpmInfo.getAdNetworkPlatformName()
                        + "   CustomAdNetworkPlatformName: " + adEcpmInfo.getCustomAdNetworkPlatformName()
                        + "   adNetworkRitId: " + adEcpmInfo.getAdNetworkRitId()
                        + "   preEcpm: " + adEcpmInfo.getPreEcpm());
    }


    /**
     * 获取展示广告的ecpm信息
     *
     * @return ecpm info
     */
    public GMAdEcpmInfo getShowEcpm() {
        if (fullAd != null) {
            return fullAd.getShowEcpm();
        }
        return null;
    }

    public void load(String slotId) {
        this.slotId = slotId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadFullAd(slotId);
        } else {
            // Unregistering before registering leaves a single callback, even when load is called
            // repeatedly before the config is ready.
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public GMInterstitialFullAd getFullAd() {
        return fullAd;
    }

    /**
     * 打印加载到的广告信息
     */
    public void onLoaded() {
        // Logging only; nothing happens before a load or when the SDK has no best info.
        GMAdEcpmInfo adEcpmInfo = getBestEcpmInfo();
        if (adEcpmInfo == null) {
            return;
        }
        Logger.e(logTag,
                "加载的广告信息 ："
                        + "adNetworkPlatformName: " + adEcpmInfo.getAdNetworkPlatformName()
                        + "   adNetworkRitId: " + adEcpmInfo.getAdNetworkRitId()
                        + "   preEcpm: " + adEcpmInfo.getPreEcpm());
    }

    /**
     * The ready ad's info until it is shown.
     */
    public void onReady() {
        setAdInfo(getBestEcpmInfo());
    }

    /**
     * The shown ad's info replaces the ready one.
     */
    public void markShown() {
        setAdInfo(getShowEcpm());
    }

    private void setAdInfo(GMAdEcpmInfo adEcpmInfo) {
        // Null info leaves the earlier values in place, so adInfo can still describe a previous
        // ad.
        if (adEcpmInfo != null) {
            adInfo.set(adEcpmInfo.getPreEcpm(), adEcpmInfo.getAdNetworkPlatformName(),
                    adEcpmInfo.getAdNetworkRitId(), adEcpmInfo.getRequestId());
        }
    }
}
