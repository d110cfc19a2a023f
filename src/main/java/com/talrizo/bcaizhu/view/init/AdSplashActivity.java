/*
 * Loads one splash ad and shows it inside the container, reporting load, show, click and failure
 * events with the source id the ad-state object supplies. onCreate must build the listener before
 * it creates the ad-state object, because the listener is passed to that object's constructor. It
 * must also create that object before calling loadAd on it. Every way out, whether a load error,
 * timeout, show error, skip or dismiss, goes through jumpToHome.
 */
package com.talrizo.bcaizhu.view.init;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.ads.AdSlotIds;
import com.talrizo.bcaizhu.ads.AdStateFlags;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.view.home.KSMainActivity;

/**
 * Splash screen that loads and shows a splash ad. It moves on to KSMainActivity after
 * a load failure, timeout, show failure, skip or dismiss.
 */
public class AdSplashActivity extends Activity {
    /**
     * Built by initAdListener and passed into AdStateFlags, so it would still be null if
     * loadSplashAd ran first.
     */
    private GMSplashAdListener adListener;
    private FrameLayout adContainer;
    /**
     * Created in loadSplashAd; both sets of callbacks read the source ids they report from it.
     */
    private AdStateFlags splashAdManager;

    /** 跳转到主界面并关闭开屏页 */
    private void jumpToHome() {
        // Clears the ad view out of the container before the main screen starts.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        startActivity(new Intent(this, KSMainActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing removes the splash from the back stack, so Back on the main screen does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_splash);
        adContainer = findViewById(R.id.fl_splash_container);

        // Order matters: loadSplashAd captures the listener, and loadAd needs the object that
        // loadSplashAd creates.
        initAdListener();
        loadSplashAd();
        splashAdManager.loadAd(AdSlotIds.splashSlotId());
    }

    /** 自定义开屏广告监听 */
    public void initAdListener() {
        adListener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                AdEventReporter.report(AdSplashActivity.this, 3,
                        "splash", splashAdManager.getShowSourceId(), null);
            }

            @Override
            public void onAdShowFail(@NonNull AdError error) {
                AdEventReporter.report(AdSplashActivity.this, -1,
                        "splash", splashAdManager.getShowSourceId(), error);
                jumpToHome();
            }

            @Override
            public void onAdClicked() {
                AdEventReporter.report(AdSplashActivity.this, 4,
                        "splash", splashAdManager.getShowSourceId(), null);
            }

            @Override
            public void onAdDismiss() {
                jumpToHome();
            }

            @Override
            public void onAdSkip() {
                jumpToHome();
            }
        };
    }

    /** 加载开屏广告 */
    public void loadSplashAd() {
        splashAdManager = new AdStateFlags(this, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // Records the loaded state before the ad is placed into the container.
                splashAdManager.markSplashLoaded();
                String message = "onSplashAdLoadSuccess: getSplashAd ==== " + splashAdManager.getSplashAd();
                splashAdManager.getSplashAd().showAd(adContainer);
                AdEventReporter.report(AdSplashActivity.this, 1,
                        "splash", splashAdManager.getLoadSourceId(), null);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError error) {
                AdEventReporter.report(AdSplashActivity.this, 2,
                        "splash", splashAdManager.getLoadSourceId(), error);
                jumpToHome();
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout moves on without sending any report.
                jumpToHome();
            }
        }, adListener);
    }
}
