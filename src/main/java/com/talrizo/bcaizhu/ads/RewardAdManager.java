/*
 * Drives one rewarded video at a time through a single shared RewardAdHolder, tracking its state
 * with flags for loaded, loading, pending show and showing. loadAdForActivity binds the activity
 * and starts a load. showAd either plays a ready ad or sets showPending and loads, and
 * onRewardVideoCached calls showAd again while showPending is set. The listener callbacks report
 * events, start the next load once an ad is shown, and finish the stored RewardCallback with
 * onReward, onClose or onFail.
 */
package com.talrizo.bcaizhu.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.Md5Utils;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LoadingDialog;
import com.talrizo.bcaizhu.utils.PlaceholderTracker;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.view.adcache.AdSourceCache;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class RewardAdManager {
    private static RewardAdManager instance;
    /**
     * Static and created once by createRewardAd; every load and show goes through this holder.
     */
    public static RewardAdHolder rewardAd;
    private Activity activity;
    private GMRewardedAdListener adListener;
    /**
     * Set by onRewardVerify or onVideoComplete and reset in loadAdForActivity; onRewardedAdClosed
     * uses it to choose onReward over onClose.
     */
    boolean rewardVerified = false;
    /**
     * Static; true once the load callbacks report an ad, cleared on show, on a failed load and
     * when showAd finds the ad not ready.
     */
    private static boolean adLoaded = false;
    private RewardCallback callback;
    /**
     * Set when showAd must wait for a load; onRewardVideoCached then calls showAd again.
     */
    private boolean showPending = false;
    private boolean isShowing = false;
    /**
     * Keeps a second load from starting while one is in flight; cleared only in
     * onRewardVideoCached or onRewardVideoLoadFail.
     */
    private boolean isLoading = false;
    private int scene = 0;
    private String requestIdPrimary = "";
    private String requestIdSecondary = "";

    private void loadAd() {
        // initListener and createRewardAd return at once when already built, so repeated loads
        // reuse one listener and one holder.
        initListener();
        createRewardAd();
        // Starts a load only when no ad is held and none is in flight, and drops any pending show.
        if (null != rewardAd && !adLoaded && !isLoading) {
            adLoaded = false;
            showPending = false;
            isLoading = true;
            if (scene == 0) {
                // Each load gets a fresh id, the MD5 of a random UUID, tracked as event 0 here and
                // as event 1 in onRewardVideoAdLoad, chosen by the same scene rule.
                requestIdPrimary = Md5Utils.md5(UUID.randomUUID().toString());
                AdSourceCache.trackEvent(0,scene, requestIdPrimary);
            } else {
                requestIdSecondary = Md5Utils.md5(UUID.randomUUID().toString());
                AdSourceCache.trackEvent(0, scene, requestIdSecondary);
            }
            rewardAd.load(AdSlotIds.rewardVideoSlotId());

        }
    }

    public static RewardAdManager getInstance() {
        if (null == instance) {
            instance = new RewardAdManager();
        }
        return instance;
    }

    public void initListener() {
        if (null != adListener) return;
        adListener = new GMRewardedAdListener() {

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                rewardVerified = true;
            }

            /**
             * 本次广告播放完毕回调
             */
            @Override
            public void onVideoComplete() {
                LoadingDialog.dismiss();
                isShowing = false;
                // Finishing the video counts as verified, so a later close gives onReward even
                // without onRewardVerify.
                rewardVerified = true;
            }

            /**
             * 激励视频播放异常
             */
            @Override
            public void onVideoError() {
                LoadingDialog.dismiss();
                isShowing = false;
                // Reported as event -1 with the shown eCPM; the stored callback is not called
                // here.
                AdEventReporter.report(activity,-1,"reward_video",rewardAd.getRewardAd().getShowEcpm(),null);
            }

            @Override
            public void onRewardedAdShow() {
                isShowing = true;
                LoadingDialog.dismiss();
                PlaceholderTracker.logEvent(1,scene);
                rewardAd.onShown();
                printSHowAdInfo();
                AdEventReporter.report(activity,3,"reward_video",rewardAd.getSlotId(),null);
                BuryPointUtil.reportActionById(activity,22);
                if(null!=activity){
                    // Clearing adLoaded lets loadAd start the next ad while this one plays.
                    adLoaded = false;
                    loadAdForActivity(activity);
                }
            }

            @Override
            public void onRewardedAdShowFail(@NonNull AdError adError) {
                isShowing = false;
                LoadingDialog.dismiss();
                // The caller gets onFail with "0.0D" and the callback is dropped before a new load
                // starts.
                if (null != callback) {
                    callback.onFail("0.0D");
                    callback = null;
                }
                if(null!=activity){
                    loadAdForActivity(activity);
                }
                AdEventReporter.report(activity,-1,"reward_video",rewardAd.getSlotId(),adError);
            }

            @Override
            public void onSkippedVideo() {
                // Only clears isShowing; whether the caller is rewarded is decided at close.
                isShowing = false;
            }

            @Override
            public void onRewardClick() {
                LoadingDialog.dismiss();
                AdEventReporter.report(activity,4,"reward_video",rewardAd.getSlotId(),null);
            }
            /**
             * 广告关闭回调
             */
            @Override
            public void onRewardedAdClosed() {
                isShowing = false;
                LoadingDialog.dismiss();
                ConfigPrefs.savePauseTime();
                printSHowAdInfo();
                // Passes the first info value (the eCPM, by printSHowAdInfo's labels) and clears
                // the callback, so it fires once per show.
                if (rewardVerified) {
                    if (null != callback) {
                        callback.onReward(rewardAd.info.getFirst());
                        callback = null;
                    }
                } else {
                    if (null != callback) {
                        callback.onClose(rewardAd.info.getFirst());
                        callback = null;
                    }
                }
            }

        };
    }

    public void showAd(int scene, RewardCallback callback) {
        // The callback is stored unless an ad is playing, so the load callbacks can still reach it
        // after a deferred show.
        if (!isShowing) this.callback = callback;
        // Without a holder nothing can play, so the caller is closed at once with a null eCPM.
        if (null == rewardAd) {
            if (null != callback)
                callback.onClose(null);
            return;
        }
        // An ad already playing keeps its own callback, and this request is ignored.
        if (isShowing) return;
        // While AppState.isLoadingShown is false the request fails with "0.0D" and the flag is
        // set, so the next showAd goes on; onRewardVideoCached also sets it.
        if (!AppState.isLoadingShown) {
            if (null != callback)
                callback.onFail("0.0D");
            AppState.isLoadingShown = true;
            return;
        }
        // The dialog uses the activity stored by loadAdForActivity; the load and show callbacks
        // dismiss it.
        LoadingDialog.show2(activity,"加载中...");
        this.scene = scene;
        PlaceholderTracker.logEvent(0,scene);
        if (adLoaded && null != rewardAd) {
            LoadingDialog.dismiss();
            // One listener serves both the first play and a play-again, and adLoaded is cleared
            // because this ad is used up.
            if (null != rewardAd.getRewardAd() && rewardAd.getRewardAd().isReady()) {
                LoadingDialog.dismiss();
                rewardAd.getRewardAd().setRewardAdListener(adListener);
                rewardAd.getRewardAd().setRewardPlayAgainListener(adListener);
                rewardAd.getRewardAd().showRewardAd(activity);
                adLoaded = false;
            } else {
                // Loaded but not ready: a fresh load runs and onRewardVideoCached shows it.
                adLoaded = false;
                showPending = true;
                if (!isLoading) {
                    isLoading = true;
                    rewardAd.load(AdSlotIds.rewardVideoSlotId());
                }
            }

        } else {
            if (null == rewardAd) {
                initListener();
                createRewardAd();
            }
            // Nothing loaded yet: mark the show pending and load unless a load is already running.
            adLoaded = false;
            showPending = true;
             if (!isLoading) {
                isLoading = true;
                rewardAd.load(AdSlotIds.rewardVideoSlotId());
            }
        }
    }

    public void loadAdForActivity(Activity activity) {
        // Reset before each load so a reward from the previous ad does not carry over;
        // onRewardedAdShow also comes through here.
        rewardVerified = false;
        this.activity = activity;
        loadAd();
    }

    public void createRewardAd() {
        // The holder keeps the activity given at first creation; later activities do not replace
        // it.
        if (null != rewardAd) return;
        rewardAd = new RewardAdHolder(activity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                // Loading ends here: a pending show resumes with the scene and callback stored by
                // showAd.
                adLoaded = true;
                isLoading = false;
                AppState.isLoadingShown = true;
                LoadingDialog.dismiss();
                if (showPending) {
                    showAd(scene, callback);
                }


            }

            @Override
            public void onRewardVideoAdLoad() {
                LoadingDialog.dismiss();
                adLoaded = true;
                // Records load and cache on the holder; isLoading stays set until
                // onRewardVideoCached.
                rewardAd.onAdLoaded();
                rewardAd.onAdCached();
                printAdLoadInfo();
                AdSourceCache.trackEvent(1,scene,scene == 0? requestIdPrimary : requestIdSecondary);
                AdEventReporter.report(activity,1,"reward_video",rewardAd.getAdInfo(),null);
            }

            /**
             * 广告加载失败
             */
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                adLoaded = false;
                isLoading = false;
                LoadingDialog.dismiss();
                String errorCode = String.valueOf(adError.code);
                // 定义特定的错误码列表
                List<String> specificErrors = Arrays.asList("20003","40040","20004","10003","70001","50001");
                // A failed reload during playback returns before the toast and reports, leaving
                // the playing ad's caller alone.
                if(isShowing)return;
                if (null != callback) {
                    // For example, code 40040 is in the list and shows the guide string, while any
                    // other code shows the retry toast; the callback gets onFail but is not
                    // cleared.
                    if (specificErrors.contains(errorCode)) {
                        // 特定错误时显示指定toast
                        ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.parsing_text_guide));
                    } else {
                        // 其他错误时显示通用toast
                        ToastUtil.showShortToast(activity, "加载失败，请重试");
                    }
                    callback.onFail("0.0D");
                }
                BuryPointUtil.recordEvent(0, adError.toString());
                AdEventReporter.report(activity,2,"reward_video",rewardAd.getAdInfo(),adError);
            }
        });
    }

    public boolean isAdReady() {
        // Checks only the SDK ad's readiness, not adLoaded, so it can differ from what showAd
        // decides.
        if (null != rewardAd && rewardAd.getRewardAd().isReady())
            return true;
        return false;
    }

    private void printAdLoadInfo() {
        String info = "printSHowAdInfo: ecpm == " + rewardAd.getRewardAd().getShowEcpm() + " name == " + rewardAd.getAdInfo().getAdNetworkPlatformName() + " RitId == " + rewardAd.getAdInfo().getAdNetworkRitId() + " RequestId == " + rewardAd.getAdInfo().getRequestId();
    }

    private void printSHowAdInfo() {
        // The labels show the tuple order: eCPM, network name, rit id, request id.
        String info = "printSHowAdInfo: ecpm == " + rewardAd.info.getFirst() + " name == " + rewardAd.info.getSecond() + " RitId == " + rewardAd.info.getThird() + " RequestId == " + rewardAd.info.getFourth();

    }


}
