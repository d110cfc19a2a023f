/*
 * Places a full-window FrameLayout over the activity's content view, sets the screen to the sensor
 * form of its current orientation, and loads a splash ad into that layout. The constructor runs
 * setupContainer, which ends by calling loadSplashAd, so creating the object starts the whole
 * flow. On load success the ad is shown into the container. Because this object is passed as the
 * ad listener, show, click, dismiss and skip events come back to its own methods, which report the
 * events and settle the callback.
 */
package com.talrizo.bcaizhu.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.talrizo.bcaizhu.utils.AdEventReporter;

/**
 * Shows one splash ad over the activity content and reports a single outcome, each with "0.0D":
 * dismiss gives onReward, skip gives onClose, and a load failure, timeout or show failure gives
 * onFail.
 */
public class SplashAdController implements GMSplashAdListener {
    /**
     * Cast to Activity in setupContainer and loadSplashAd, so it must be an Activity.
     */
    private Context context;
    /**
     * Made in loadSplashAd; the listener methods read from it the source ids they report.
     */
    private AdStateFlags splashLoader;
    /**
     * Nulled by whichever outcome comes first, so later SDK events do not call it again.
     */
    private RewardCallback callback;
    private FrameLayout splashContainer;
    private FrameLayout contentLayout;

    // 构造方法，传入必要参数
    public SplashAdController(Context context, RewardCallback callback) {
        this.context = context;
        // Stored before setupContainer, because that call already starts the load whose callbacks
        // use it.
        this.callback = callback;
        setupContainer();
    }

    @Override
    public void onAdClicked() {
        AdEventReporter.report(context, 4, "splash", splashLoader.getShowSourceId(), null);
    }

    @Override
    public void onAdDismiss() {
        // Takes the splash layer off the content view so the activity's own views show again.
        contentLayout.removeView(splashContainer);
        if (callback != null) {
            callback.onReward("0.0D");
            callback = null;
        }
    }

    @Override
    public void onAdShow() {
        AdEventReporter.report(context, 3, "splash", splashLoader.getShowSourceId(), null);
    }

    @Override
    public void onAdShowFail(@NonNull AdError adError) {
        AdEventReporter.report(context, -1, "splash", splashLoader.getShowSourceId(), adError);
        if (callback != null) {
            callback.onFail("0.0D");
            callback = null;
        }
    }

    @Override
    public void onAdSkip() {
        if (callback != null) {
            callback.onClose("0.0D");
            callback = null;
        }
    }

    public void setupContainer() {
        contentLayout = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // 1.创建开屏容器
        splashContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT < 23) {
            params.topMargin = 0;
        }
        contentLayout.addView(splashContainer, params);

        // 2.创建开屏容器配置
        ViewGroup.LayoutParams layoutParams = splashContainer.getLayoutParams();
        int orientation = context.getResources().getConfiguration().orientation;//获得屏幕的方向
        // layoutParams is the object addView attached, and its width and height are changed in
        // place. Landscape requests sensor landscape; portrait and any other value fall to sensor
        // portrait. In every branch the container takes the display's pixel size, for example 1080
        // by 2340 on such a screen in portrait.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 1);
            layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels);
                layoutParams.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 1);
            } else {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels);
                layoutParams.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 1);
            }
        }
        // Called last, so the container is already in the layout before a loaded ad can be shown
        // into it.
        loadSplashAd();
    }

    /**
     * Each call makes a new AdStateFlags with this controller as the listener and starts loading
     * the splash slot.
     */
    public void loadSplashAd() {
        // 开屏加载
        splashLoader = new AdStateFlags(
                (Activity) context,
                new GMSplashAdLoadCallback() {
                    @Override
                    public void onSplashAdLoadFail(@NonNull AdError error) {
                        AdEventReporter.report(context, 2, "splash", splashLoader.getLoadSourceId(), error);
                        if (callback != null) {
                            callback.onFail("0.0D");
                            callback = null;
                        }
                    }

                    @Override
                    public void onSplashAdLoadSuccess() {
                        splashLoader.markSplashLoaded();
                        // The ad is shown as soon as it loads, into the container that
                        // setupContainer added.
                        splashLoader.getSplashAd().showAd(splashContainer);
                        AdEventReporter.report(context, 1, "splash", splashLoader.getLoadSourceId(), null);
                    }

                    @Override
                    public void onAdLoadTimeout() {
                        // A timeout fails like a load failure, so the host goes on.
                        if (callback != null) {
                            callback.onFail("0.0D");
                            callback = null;
                        }
                    }
                },
                this
        );
        String mSplashSlotId = AdSlotIds.splashSlotId();
        splashLoader.loadAd(mSplashSlotId);
    }
}
