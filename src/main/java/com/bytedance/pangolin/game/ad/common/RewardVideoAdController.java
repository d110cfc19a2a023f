/*
 * Loads and shows one reward video ad through the TTAdSdk open ad SDK and relays its lifecycle to
 * the host, the AdModel and an optional event callback. load hands off to the inherited loadAd,
 * and requestAd builds the ad request. A successful load stores the ad, marks the model loaded and
 * binds the interaction and download listeners. addToRoot then shows the stored ad once. Closing
 * the ad, whether the SDK does it or closeAd does, reports whether the reward was verified and
 * resets the per-ad state so the next load starts clean. rewardVideoAd, rewardListener and the
 * inherited addedToRoot hold that per-ad state between calls.
 */
package com.bytedance.pangolin.game.ad.common;

import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;
import com.bytedance.common.utility.Logger;
import com.bytedance.pangolin.game.AdSizeConfig;
import com.bytedance.pangolin.game.adbase.AdExtraBuilder;
import com.bytedance.pangolin.game.adbase.AdStateReporter;
import com.bytedance.pangolin.game.adbase.BaseAdController;
import com.bytedance.pangolin.game.user.EPUserInfoManager;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tt.miniapp.game.ad.BaseGameAdManager;
import com.tt.miniapphost.util.JsonBuilder;

import org.json.JSONObject;

public class RewardVideoAdController extends BaseAdController {
    /**
     * Created once from the SDK manager with the controller's context and reused for every load
     * request.
     */
    private TTAdNative adNative;
    /**
     * The loaded ad. It is non-null only between a successful load and reset, and addToRoot
     * refuses to show while it is null.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Kept so closeAd can drive the same close path as the SDK; reset nulls it, so a later closeAd
     * does nothing.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    /**
     * May be null, so every forward to it below is guarded.
     */
    private AbsExcitingAdEventCallback eventCallback;

    public RewardVideoAdController(BaseGameAdManager adManager, BaseGameAdManager.AdHost host
            , AbsExcitingAdEventCallback excitingAdEventCallback) {
        super(adManager, host, excitingAdEventCallback);
        eventCallback = excitingAdEventCallback;
        adNative = TTAdSdk.getAdManager().createAdNative(getContext());
    }

    public void closeAd() {
        // Before any ad loads, or after reset, this is a no-op. If the ad was bound but never
        // shown, addedToRoot is false and onAdClose only forwards the close event, without
        // reporting or resetting.
        if (rewardListener != null) {
            rewardListener.onAdClose();
        }
    }

    @Override
    public void load(AdModel model) {
        loadAd(model, 1);
    }

    @Override
    protected void requestAd(final AdModel model, final int orientation, final String codeId) {
        // Captured before the asynchronous load so the callbacks below report under this model's
        // ad unit id.
        final String adUnitId = model.adUnitId;
        // setUserID receives null when no user info is available, because getUserInfo is checked
        // before userId is read.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setExpressViewAcceptedSize(
                        AdSizeConfig.INSTANCE.getExpressWidth(),
                        AdSizeConfig.INSTANCE.getExpressHeight())
                .setImageAcceptedSize(
                        AdSizeConfig.INSTANCE.getImageWidth(),
                        AdSizeConfig.INSTANCE.getImageHeight())
                //设置头条游戏 userId
                .setUserID(EPUserInfoManager.getInstance().getUserInfo() == null ? null : EPUserInfoManager.getInstance().getUserInfo().userId)
                //媒体额外信息
                .setMediaExtra(AdExtraBuilder.buildMediaExtra(adUnitId))
                .setOrientation(orientation)//期望视频的播放方向
                .build();
        // Fired before the load starts, so onClickShowAd is reported even when the load then
        // fails.
        if (eventCallback != null) {
            eventCallback.onClickShowAd(codeId);
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.e("tma_empower_ad", "onOperateVideoAd:给js发消息--onVideoAdStateChange--: state = error " + code + " " + msg);
                // On a failed load, the inherited onLoadError gets the full request context
                // (model, orientation, code id) before the event callback is told.
                RewardVideoAdController.this.onLoadError(code, model, orientation, codeId, msg);
                if (eventCallback != null) {
                    eventCallback.onError(code, msg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                clearLoadTimeout();
                // Storing the ad here is what lets addToRoot succeed later; until this point it
                // returns false.
                rewardVideoAd = ttRewardVideoAd;

                Logger.d("tma_empower_ad", "onOperateVideoAd:给js发消息--onVideoAdStateChange--: state = loaded");
                // Builds the payload {adUnitId, state: "loaded", data: {}} that setState attaches
                // to the model.
                JSONObject param = new JsonBuilder()
                        .put("adUnitId", adUnitId)
                        .put("state", "loaded")
                        .put("data", new JsonBuilder().build())
                        .build();
                model.setState("loaded", param);
                // A successful load reports code 0 with a false flag, unlike the -3 with true that
                // addToRoot reports when it refuses.
                AdStateReporter.report(0, false);
                // Binding happens before any showing, because the close path depends on the
                // rewardListener and hasVerifyReward created there.
                bindVideoAdListeners(model, codeId);
                if (eventCallback != null) {
                    eventCallback.onRewardVideoAdLoad(codeId);
                }
            }

            // The no-argument cached callback only logs; the overload below also notifies the
            // event callback.
            @Override
            public void onRewardVideoCached() {
                Logger.d("tma_empower_ad", "cached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Logger.d("tma_empower_ad", "cached ttRewardVideoAd");
                if (eventCallback != null) {
                    eventCallback.onRewardVideoCached(codeId);
                }
            }

        });
    }

    @Override
    protected void reset() {
        // Clearing addedToRoot means a repeated onAdClose on the old listener skips the reward
        // report, so each shown ad reports once.
        addedToRoot = false;
        host.onReset();
        rewardVideoAd = null;
        rewardListener = null;
    }

    @Override
    protected boolean addToRoot() {
        Logger.d("tma_empower_ad", "addVideoFragmentToRoot");
        // Refuses when nothing is loaded or the ad was already shown. It then reports -3 with a
        // true flag and returns false, without notifying the host.
        if (rewardVideoAd == null || addedToRoot) {
            Logger.e("tma_empower_ad", "addVideoFragmentToRoot mRewardVideoAd==null || isAddVideoFragmentToRoot");
            AdStateReporter.report(-3, true);
            return false;
        }
        rewardVideoAd.showRewardVideoAd(getContext());
        // Set only after showRewardVideoAd, so onAdClose reports and resets only for an ad that
        // was actually shown.
        addedToRoot = true;
        host.onShown();
        return true;
    }

    private void bindVideoAdListeners(final AdModel model, String codeId) {
        Logger.d("tma_empower_ad", "bindVideoAdListeners");
        // One listener per loaded ad, capturing the model and codeId so every forwarded event
        // carries that code id.
        rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            // Whether the reward was verified during the current showing; set by onRewardVerify
            // and read when the ad closes.
            private boolean hasVerifyReward;

            @Override
            public void onAdShow() {
                Logger.d("tma_empower_ad", "onAdShow");
                // Clearing the flag here keeps a verification from an earlier showing from
                // carrying into this one.
                hasVerifyReward = false;
                if (eventCallback != null) {
                    eventCallback.onAdShow(codeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                Logger.d("tma_empower_ad", "onAdVideoBarClick");
                if (eventCallback != null) {
                    eventCallback.onAdVideoBarClick(codeId);
                }
            }

            @Override
            public void onAdClose() {
                Logger.d("tma_empower_ad", "onAdClose");
                if (eventCallback != null) {
                    eventCallback.onAdClose(codeId);
                }
                // Example: the user watches to the end, onRewardVerify(true, ...) sets the flag,
                // and on close reportRewardResult(true, model) runs, then reset. A close while
                // addedToRoot is false only forwards the event.
                if (addedToRoot) {
                    reportRewardResult(hasVerifyReward, model);
                    reset();
                }
            }

            @Override
            public void onVideoComplete() {
                Logger.d("tma_empower_ad", "onVideoComplete");
                if (eventCallback != null) {
                    eventCallback.onVideoComplete(codeId);
                }
            }

            @Override
            public void onVideoError() {
                Logger.d("tma_empower_ad", "onVideoError");
                if (eventCallback != null) {
                    eventCallback.onVideoError(codeId);
                }
            }

            // Both onRewardVerify overloads record the flag and forward the same four values. The
            // error code and message of the longer overload are received but not forwarded.
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                Logger.d("tma_empower_ad", "rewardVerify");
                hasVerifyReward = rewardVerify;
                if (eventCallback != null) {
                    eventCallback.onRewardVerify(rewardVerify, rewardAmount, rewardName, codeId);
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Logger.d("tma_empower_ad", "rewardVerify");
                hasVerifyReward = rewardVerify;
                if (eventCallback != null) {
                    eventCallback.onRewardVerify(rewardVerify, rewardAmount, rewardName, codeId);
                }
            }

            @Override
            public void onSkippedVideo() {
                Logger.d("tma_empower_ad", "onSkippedVideo");
                if (eventCallback != null) {
                    eventCallback.onSkippedVideo(codeId);
                }
            }
        };
        rewardVideoAd.setRewardAdInteractionListener(rewardListener);
        // Download state and progress events for app-download ads are only logged, with byte
        // counts, file name and app name.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Logger.d("tma_empower_ad", "idle");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.d("tma_empower_ad", "totalBytes:" + totalBytes + " currBytes:" + currBytes + " fileName:" + fileName + " appName:" + appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.d("tma_empower_ad", "totalBytes:" + totalBytes + " currBytes:" + currBytes + " fileName:" + fileName + " appName:" + appName);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.d("tma_empower_ad", "totalBytes:" + totalBytes + " currBytes:" + currBytes + " fileName:" + fileName + " appName:" + appName);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Logger.d("tma_empower_ad", "totalBytes:" + totalBytes + " fileName:" + fileName + " appName:" + appName);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Logger.d("tma_empower_ad", "fileName:" + fileName + " appName:" + appName);
            }
        });
    }
}
