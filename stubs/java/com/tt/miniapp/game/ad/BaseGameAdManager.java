/*
 * Stand-in for the mini-game host's ad manager base (com.tt.miniapp.game.ad), which no registry
 * serves: the host creates one per game screen and calls these hooks from the screen's life cycle
 * and from the game's video-ad API. AdHost is the game screen.
 */
package com.tt.miniapp.game.ad;

import android.app.Activity;

import com.bytedance.bdp.appbase.service.protocol.ad.callback.AdCallback;
import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;

import org.json.JSONObject;

public abstract class BaseGameAdManager {

    public interface AdHost {
        Activity getActivity();

        /** The ad left the screen. */
        void onReset();

        /** The ad went on screen. */
        void onShown();
    }

    protected final AdHost adHost;

    public BaseGameAdManager(AdHost adHost) {
        this.adHost = adHost;
    }

    public abstract void onCreateActivity();

    public abstract void onResumeActivity();

    public abstract boolean onBackPressed();

    public abstract void onPauseActivity();

    public abstract void onDestroyActivity();

    public abstract boolean isShowVideoFragment();

    public abstract void setRootViewRenderComplete();

    public abstract void createVideoAd(AdModel model, AdCallback callback);

    public abstract void operateVideoAd(AdModel model, AdCallback callback);

    public abstract void showVideoAd(AdModel model, AdCallback callback);

    public abstract void hideVideoAd(AdModel model, AdCallback callback);

    public abstract void updateVideoAd(AdModel model, AdCallback callback);

    public abstract void destroyVideoAd(AdModel model, AdCallback callback);

    public abstract void sendResult(int code, String message, JSONObject data, String userId, AdCallback callback);
}
