/*
 * Adapts the mini-app ad manager interface to one OppoRewardVideoAd controller created at
 * construction. Creating and operating video ads, back-press handling and the video-fragment query
 * are passed to that controller. Preload, report, play, JS message and close requests are answered
 * with onNotSupported. Activity lifecycle hooks only log, except resume, which asks the controller
 * to close the current ad.
 */
package com.bytedance.pangolin.game.ad.oppo;

import com.bytedance.common.utility.Logger;
import com.bytedance.bdp.appbase.service.protocol.ad.callback.AdApiCallback;
import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.tt.miniapp.feature.ad.BaseAdManager;

import org.json.JSONObject;

public class OppoRewardAdManager extends BaseAdManager {
    /**
     * Built once in the constructor with this manager as owner and the same config and event
     * callback, and kept for the manager's whole lifetime.
     */
    private OppoRewardVideoAd adImpl;

    public OppoRewardAdManager(Config config, AbsExcitingAdEventCallback eventCallback) {
        super(config);
        adImpl = new OppoRewardVideoAd(this, config, eventCallback);
    }

    @Override
    public boolean onBackPressed() {
        Logger.d("tma_empower_ad", "onBackPressed");
        // Whether the back press is consumed depends entirely on the controller's current ad
        // state.
        return adImpl.handleBackPressed();
    }

    @Override
    public void onPreloadAd(AdModel apiInvokeInfo, AdApiCallback callback) {
        callback.onNotSupported();
    }

    @Override
    public void onReportAd(AdModel apiInvokeInfo, AdApiCallback callback) {
        callback.onNotSupported();
    }

    @Override
    public void onDestroyActivity() {
        Logger.d("tma_empower_ad", "onDestroyActivity");
    }

    @Override
    public void onCreateVideoAd(AdModel apiInvokeInfo, AdApiCallback callback) {
        Logger.d("tma_empower_ad", "onCreateVideoAd:" + apiInvokeInfo.adId);
        adImpl.createVideoAd(apiInvokeInfo, callback);
    }

    @Override
    public boolean isShowVideoFragment() {
        Logger.d("tma_empower_ad", "VFGameAdManagerImpl#isShowVideoFragment");
        return adImpl.isShowVideoFragment();
    }

    @Override
    public void onPlayAd(AdModel apiInvokeInfo, AdApiCallback callback) {
        callback.onNotSupported();
    }

    @Override
    public void onJsMessage(int adId, String adStyle, JSONObject jsonObject, String userId, AdApiCallback callback) {
        callback.onNotSupported();
    }

    @Override
    public void onPauseActivity() {
        Logger.d("tma_empower_ad", "onPauseActivity");
    }

    @Override
    public void onOperateVideoAd(AdModel apiInvokeInfo, AdApiCallback callback) {
        Logger.d("tma_empower_ad", "onOperateVideoAd:" + apiInvokeInfo.adId + " " + apiInvokeInfo.toString());
        adImpl.operateVideoAd(apiInvokeInfo, callback);
    }

    @Override
    public void onResumeActivity() {
        // Coming back to this activity is treated as the ad being dismissed. closeAd fires the
        // bound listener's onClose, which grants or withholds the reward and resets the controller
        // only if the video was attached to the root view. With no listener bound, it does
        // nothing.
        adImpl.closeAd();
        Logger.d("tma_empower_ad", "onResumeActivity");
    }

    @Override
    public void onCloseAd(AdModel apiInvokeInfo, AdApiCallback callback) {
        callback.onNotSupported();
    }

    @Override
    public void onRootViewRenderComplete() {
        Logger.d("tma_empower_ad", "setRootViewRenderComplete");
    }

    @Override
    public void onCreateActivity() {
        Logger.d("tma_empower_ad", "onCreateActivity");
    }
}
