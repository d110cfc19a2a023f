/*
 * Stand-in for the mini-app SDK's video-ad controller base ("feature" ad managers):
 * createVideoAd loads the app's ad, operateVideoAd shows it; load errors and the reward result go
 * to the ad model as the states the host hands on to the app. adState keeps whether the ad has
 * loaded and whether its video is on screen.
 */
package com.bytedance.pangolin.game.adcore;

import android.app.Activity;

import com.bytedance.bdp.appbase.service.protocol.ad.callback.AdApiCallback;
import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;
import com.bytedance.pangolin.game.adbase.AdStateReporter;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.tt.miniapp.feature.ad.BaseAdManager;
import com.tt.miniapphost.util.JsonBuilder;

public abstract class BaseAdController {

    public static class AdState {
        private boolean loaded;
        private boolean rendered;

        public void onRootViewRendered() {
            rendered = true;
        }

        public void reset() {
            loaded = false;
            rendered = false;
        }
    }

    protected final BaseAdManager adManager;
    protected final BaseAdManager.Config config;
    protected final AdState adState = new AdState();
    protected boolean addedToRoot;

    public BaseAdController(BaseAdManager adManager, BaseAdManager.Config config,
                            AbsExcitingAdEventCallback excitingAdEventCallback) {
        this.adManager = adManager;
        this.config = config;
    }

    protected abstract void loadAd(AdModel model, int orientation, String codeId);

    protected abstract void show(AdModel model);

    protected abstract boolean addVideoToRoot();

    protected abstract void reset();

    /** The ad unit is asked for under its own id, in portrait. */
    public void createVideoAd(AdModel model, AdApiCallback callback) {
        callback.onSuccess(null);
        loadAd(model, 1, model.adUnitId);
    }

    public void operateVideoAd(AdModel model, AdApiCallback callback) {
        if (!adState.loaded) {
            callback.onFailure(-3, "video ad not loaded", null);
            return;
        }
        show(model);
        if (addedToRoot) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(-3, "video ad not shown", null);
        }
    }

    protected boolean showVideo(AdModel model, int orientation) {
        return addVideoToRoot();
    }

    protected void onAdLoaded() {
        adState.loaded = true;
    }

    protected void onLoadError(int code, AdModel model, int orientation, String codeId, String message) {
        adState.loaded = false;
        model.updateState("error", new JsonBuilder().put("adUnitId", model.adUnitId).put("state", "error")
                .put("data", new JsonBuilder().put("errCode", code).put("errMsg", message).build()).build());
        AdStateReporter.report(code, false);
    }

    /** isEnded tells the app whether the video was watched to its reward. */
    protected void handleReward(boolean rewarded, AdModel model) {
        model.updateState("close", new JsonBuilder().put("adUnitId", model.adUnitId).put("state", "close")
                .put("data", new JsonBuilder().put("isEnded", rewarded).build()).build());
    }

    /** A back press while the video is up is the video's. */
    public boolean handleBackPressed() {
        return addedToRoot;
    }

    public boolean isShowVideoFragment() {
        return adState.rendered;
    }

    protected Activity getRootView() {
        return config.getActivity();
    }
}
