/*
 * Stand-in for the mini-app host's "feature" ad manager base (com.tt.miniapp.feature.ad), which no
 * registry serves: the host creates one per app screen (named by Config) and calls these hooks
 * from the screen's life cycle and from the app's ad API.
 */
package com.tt.miniapp.feature.ad;

import android.app.Activity;

import com.bytedance.bdp.appbase.service.protocol.ad.callback.AdApiCallback;
import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;

import org.json.JSONObject;

public abstract class BaseAdManager {

    /** The screen the ads show over. */
    public static class Config {
        private final Activity activity;

        public Config(Activity activity) {
            this.activity = activity;
        }

        public Activity getActivity() {
            return activity;
        }
    }

    protected final Config config;

    public BaseAdManager(Config config) {
        this.config = config;
    }

    public abstract boolean onBackPressed();

    public abstract void onPreloadAd(AdModel model, AdApiCallback callback);

    public abstract void onReportAd(AdModel model, AdApiCallback callback);

    public abstract void onDestroyActivity();

    public abstract void onCreateVideoAd(AdModel model, AdApiCallback callback);

    public abstract boolean isShowVideoFragment();

    public abstract void onPlayAd(AdModel model, AdApiCallback callback);

    public abstract void onJsMessage(int adId, String adStyle, JSONObject data, String userId, AdApiCallback callback);

    public abstract void onPauseActivity();

    public abstract void onOperateVideoAd(AdModel model, AdApiCallback callback);

    public abstract void onResumeActivity();

    public abstract void onCloseAd(AdModel model, AdApiCallback callback);

    public abstract void onRootViewRenderComplete();

    public abstract void onCreateActivity();
}
