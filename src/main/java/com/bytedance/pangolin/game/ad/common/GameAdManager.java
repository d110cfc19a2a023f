/*
 * Adapts the mini-app host's game ad manager to reward video ads by delegating to one
 * RewardVideoAdController, built in the constructor with the same host and excitation event
 * callback. Only video ad creation and operation reach the controller. Show, hide, update, destroy
 * and sendResult requests answer onNotSupported on the given callback at once. The activity
 * lifecycle hooks mostly just log. The exceptions are resume, which runs the controller's close
 * handling, and the back-press and video-showing queries, which return the controller's answers
 * unchanged.
 */
package com.bytedance.pangolin.game.ad.common;

import com.bytedance.bdp.appbase.service.protocol.ad.callback.AdCallback;
import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;
import com.bytedance.common.utility.Logger;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.tt.miniapp.game.ad.BaseGameAdManager;

import org.json.JSONObject;

public class GameAdManager extends BaseGameAdManager {
    /**
     * Created once per manager, so every forwarded call and lifecycle hook works on the same ad
     * state.
     */
    private RewardVideoAdController videoAdController;

    public GameAdManager(BaseGameAdManager.AdHost adHost, AbsExcitingAdEventCallback excitingAdEventCallback) {
        super(adHost);
        videoAdController = new RewardVideoAdController(this, adHost, excitingAdEventCallback);
    }

    @Override
    public void onCreateActivity() {
        Logger.d("tma_empower_ad", "onCreateActivity");
    }

    @Override
    public void onResumeActivity() {
        Logger.d("tma_empower_ad", "onResumeActivity");
        // Returning to the activity after a full-screen ad drives the current listener's
        // onAdClose. That call reports the reward result and resets only if the ad had actually
        // been shown, and does nothing at all if no ad is bound.
        videoAdController.closeAd();
    }

    @Override
    public boolean onBackPressed() {
        Logger.d("tma_empower_ad", "onBackPressed");
        // Whether the back press is consumed depends entirely on the controller's current state.
        return videoAdController.onBackPressed();
    }

    @Override
    public void onPauseActivity() {
        Logger.d("tma_empower_ad", "onPauseActivity");
    }

    @Override
    public void onDestroyActivity() {
        Logger.d("tma_empower_ad", "onDestroyActivity");
    }

    @Override
    public boolean isShowVideoFragment() {
        Logger.d("tma_empower_ad", "EPGameAdManagerImpl#isShowVideoFragment");
        return videoAdController.isShowingVideo();
    }

    @Override
    public void setRootViewRenderComplete() {
        Logger.d("tma_empower_ad", "setRootViewRenderComplete");
    }

    @Override
    public void createVideoAd(AdModel rewardAdModel, AdCallback adCallback) {
        Logger.d("tma_empower_ad", "createVideoAd:" + rewardAdModel.adType);
        videoAdController.createVideoAd(rewardAdModel, adCallback);
    }

    @Override
    public void operateVideoAd(AdModel rewardAdModel, AdCallback adCallback) {
        Logger.d("tma_empower_ad", "operateVideoAd:" + rewardAdModel.adType + " " + rewardAdModel.toString());
        videoAdController.operateVideoAd(rewardAdModel, adCallback);
    }

    @Override
    public void showVideoAd(AdModel rewardAdModel, AdCallback adCallback) {
        // Like the three operations and sendResult below, this replies onNotSupported without
        // touching the controller or the model.
        adCallback.onNotSupported();
    }

    @Override
    public void hideVideoAd(AdModel rewardAdModel, AdCallback adCallback) {
        adCallback.onNotSupported();
    }

    @Override
    public void updateVideoAd(AdModel rewardAdModel, AdCallback adCallback) {
        adCallback.onNotSupported();
    }

    @Override
    public void destroyVideoAd(AdModel rewardAdModel, AdCallback adCallback) {
        adCallback.onNotSupported();
    }

    @Override
    public void sendResult(int i, String s, JSONObject jsonObject, String s1, AdCallback adCallback) {
        adCallback.onNotSupported();
    }
}
