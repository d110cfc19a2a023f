/*
 * Stand-in for the mini-game SDK's video-ad controller base (game ad managers): createVideoAd
 * loads the game's ad, operateVideoAd shows it; load errors and the reward result go to the ad
 * model as the states the host hands on to the game. A load that gets no answer within ten
 * seconds fails as a timeout.
 */
package com.bytedance.pangolin.game.adbase;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.bdp.appbase.service.protocol.ad.callback.AdCallback;
import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.tt.miniapp.game.ad.BaseGameAdManager;
import com.tt.miniapphost.util.JsonBuilder;

public abstract class BaseAdController {
    private static final long LOAD_TIMEOUT_MS = 10000;

    protected final BaseGameAdManager adManager;
    protected final BaseGameAdManager.AdHost host;
    protected boolean addedToRoot;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable loadTimeout;

    public BaseAdController(BaseGameAdManager adManager, BaseGameAdManager.AdHost host,
                            AbsExcitingAdEventCallback excitingAdEventCallback) {
        this.adManager = adManager;
        this.host = host;
    }

    public abstract void load(AdModel model);

    protected abstract void requestAd(AdModel model, int orientation, String codeId);

    protected abstract void reset();

    protected abstract boolean addToRoot();

    public void createVideoAd(AdModel model, AdCallback callback) {
        callback.onSuccess(null);
        load(model);
    }

    public void operateVideoAd(AdModel model, AdCallback callback) {
        if (addToRoot()) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(-3, "video ad not loaded", null);
        }
    }

    /** A back press while the video is up is the video's. */
    public boolean onBackPressed() {
        return addedToRoot;
    }

    public boolean isShowingVideo() {
        return addedToRoot;
    }

    /** The ad unit is asked for under its own id. */
    protected void loadAd(AdModel model, int orientation) {
        clearLoadTimeout();
        loadTimeout = () -> onLoadError(-1, model, orientation, model.adUnitId, "load timeout");
        handler.postDelayed(loadTimeout, LOAD_TIMEOUT_MS);
        requestAd(model, orientation, model.adUnitId);
    }

    protected void clearLoadTimeout() {
        if (loadTimeout != null) {
            handler.removeCallbacks(loadTimeout);
            loadTimeout = null;
        }
    }

    protected void onLoadError(int code, AdModel model, int orientation, String codeId, String message) {
        clearLoadTimeout();
        model.setState("error", new JsonBuilder().put("adUnitId", model.adUnitId).put("state", "error")
                .put("data", new JsonBuilder().put("errCode", code).put("errMsg", message).build()).build());
        AdStateReporter.report(code, false);
    }

    /** isEnded tells the game whether the video was watched to its reward. */
    protected void reportRewardResult(boolean rewarded, AdModel model) {
        model.setState("close", new JsonBuilder().put("adUnitId", model.adUnitId).put("state", "close")
                .put("data", new JsonBuilder().put("isEnded", rewarded).build()).build());
    }

    protected Activity getContext() {
        return host.getActivity();
    }
}
