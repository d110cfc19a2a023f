/*
 * Loads and shows a rewarded video through the TTVfNative SDK, turning SDK events into ad-model
 * state updates and event-callback notifications. loadAd builds a slot and requests a video; on
 * success the returned object is stored and its interaction and download listeners are bound.
 * addVideoToRoot then shows the stored video in the root view once. The interaction listener's
 * onClose decides the reward and calls reset, which clears the video, the listener and the
 * attached flag so the next load starts fresh. closeAd lets the manager trigger that same close
 * path.
 */
package com.bytedance.pangolin.game.ad.oppo;

import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.common.utility.Logger;
import com.bytedance.bdp.appbase.service.protocol.ad.model.AdModel;
import com.bytedance.pangolin.game.AdSizeConfig;
import com.bytedance.pangolin.game.adbase.AdStateReporter;
import com.bytedance.pangolin.game.adcore.BaseAdController;
import com.bytedance.pangolin.game.adbase.AdExtraBuilder;
import com.bytedance.pangolin.game.user.EPUserInfoManager;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.tt.miniapp.ad.model.AdType;
import com.tt.miniapp.feature.ad.BaseAdManager;
import com.tt.miniapphost.util.JsonBuilder;

import org.json.JSONObject;

public class OppoRewardVideoAd extends BaseAdController {
    private TTVfNative vfNative;
    /**
     * May be null; every notification sent through it is guarded by a null check.
     */
    private AbsExcitingAdEventCallback eventCallback;
    /**
     * Set only when a load succeeds and cleared by reset; addVideoToRoot refuses to show while it
     * is null.
     */
    private TTRdVideoObject rdVideoObject;
    /**
     * Listener bound for the current video; closeAd uses it to force a close, and reset clears it
     * so a later closeAd does nothing.
     */
    private TTRdVideoObject.RdVrInteractionListener interactionListener;

    public OppoRewardVideoAd(BaseAdManager manager, BaseAdManager.Config config,
                             AbsExcitingAdEventCallback eventCallback) {
        super(manager, config, eventCallback);
        this.eventCallback = eventCallback;
        this.vfNative = TTVfSdk.getVfManager().createVfNative(getRootView());
    }

    @Override
    protected void loadAd(AdModel adModel, int orientation, String codeId) {
        Logger.d("tma_empower_ad", "loadAd:" + codeId);
        String adUnitId = adModel.adUnitId;

        AdType adType = AdExtraBuilder.isGameAd() ? AdType.GAME_EXCITING_VIDEO : AdType.APP_EXCITING_VIDEO;

        // The slot asks for one unit of a fixed reward name, with sizes from AdSizeConfig, the
        // caller's orientation and media extra built from the ad unit id; the user id is null when
        // no user info is available.
        VfSlot vfSlot = new VfSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setRewardName("金币")
                .setRewardAmount(1)
                .setExpressViewAcceptedSize(AdSizeConfig.INSTANCE.getExpressWidth(), AdSizeConfig.INSTANCE.getExpressHeight())
                .setImageAcceptedSize(AdSizeConfig.INSTANCE.getImageWidth(), AdSizeConfig.INSTANCE.getImageHeight())
                .setUserID(EPUserInfoManager.getInstance().getUserInfo() == null ? null : EPUserInfoManager.getInstance().getUserInfo().userId)
                .setMediaExtra(AdExtraBuilder.buildMediaExtra(adUnitId))
                .setOrientation(orientation)
                .build();

        // Sent before the request goes out, so it fires even when the load later fails.
        if (eventCallback != null) {
            eventCallback.onClickShowAd(codeId);
        }
        vfNative.loadRdVideoVr(vfSlot, new TTVfNative.RdVideoVfListener() {
            public void onRdVideoVrLoad(TTRdVideoObject ttRdVideoObject) {
                onAdLoaded();
                // Must be stored before bindRewardListeners runs, since that method attaches its
                // listeners to this object.
                rdVideoObject = ttRdVideoObject;
                Logger.d("tma_empower_ad",
                        "onOperateVideoAd:\u7ed9js\u53d1\u6d88\u606f--onVideoAdStateChange--: state = loaded");
                // The JS side gets an object holding the ad unit id, state loaded and an empty
                // data object through the ad model.
                JSONObject result = new JsonBuilder().put("adUnitId", adUnitId)
                        .put("state", "loaded").put("data", new JsonBuilder().build())
                        .build();
                adModel.updateState("loaded", result);
                AdStateReporter.report(0, false);
                bindRewardListeners(adModel, codeId);
                if (eventCallback != null) {
                    eventCallback.onRewardVideoAdLoad(codeId);
                }
            }

            public void onError(int i, String s) {
                Logger.e("tma_empower_ad",
                        "onOperateVideoAd:\u7ed9js\u53d1\u6d88\u606f--onVideoAdStateChange--: state = error " + i + " " + s);
                // The inherited onLoadError handles the failure and receives the original model,
                // orientation and code id along with the SDK's error code and message.
                onLoadError(i, adModel, orientation, codeId, s);
                if (eventCallback != null) {
                    eventCallback.onError(i, s);
                }
            }

            // Only this overload, which carries the video object, forwards the cached event; the
            // no-argument one just logs.
            public void onRdVideoCached(TTRdVideoObject ttRdVideoObject) {
                Logger.d("tma_empower_ad", "cached ttRdVideoObject");
                if (eventCallback != null) {
                    eventCallback.onRewardVideoCached(codeId);
                }
            }

            public void onRdVideoCached() {
                Logger.d("tma_empower_ad", "cached");
            }
        });
    }

    /**
     * Lets the manager end the ad from outside by running the same onClose logic as an SDK-driven
     * close. Does nothing before a video has loaded or after reset.
     */
    public void closeAd() {
        if (interactionListener != null) {
            interactionListener.onClose();
        }
    }

    @Override
    protected void show(AdModel adModel) {
        showVideo(adModel, 1);
    }

    @Override
    protected boolean addVideoToRoot() {
        Logger.e("tma_empower_ad", "addVideoFragmentToRoot isAddVideoFragmentToRoot:" + addedToRoot);
        // Shows at most once per load, because addedToRoot blocks a second showRdVideoVr until
        // reset clears it. With no video loaded, or one already shown, the call is reported to
        // AdStateReporter and returns false.
        if (rdVideoObject != null && !addedToRoot) {
            rdVideoObject.showRdVideoVr(getRootView());
            addedToRoot = true;
            adState.onRootViewRendered();
            return true;
        } else {
            Logger.e("tma_empower_ad", "addVideoFragmentToRoot else");
            AdStateReporter.report(-3, true);
            return false;
        }
    }

    @Override
    protected void reset() {
        // Returns the controller to its pre-load state so a later load and show can run; called
        // from onClose after a shown video is closed.
        addedToRoot = false;
        adState.reset();
        rdVideoObject = null;
        interactionListener = null;
    }

    private void bindRewardListeners(AdModel adModel, String codeId) {
        interactionListener = new TTRdVideoObject.RdVrInteractionListener() {
            // Cleared on onShow, set by either onRdVerify overload and read at close to decide the
            // reward.
            private boolean hasVerifyReward;

            public void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Logger.d("tma_empower_ad", "rewardVerify:" + rewardVerify + " rewardAmount:" + rewardAmount + " rewardName:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
                hasVerifyReward = rewardVerify;
                if (eventCallback != null) {
                    eventCallback.onRewardVerify(rewardVerify, rewardAmount, rewardName, codeId);
                }
            }

            public void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                Logger.d("tma_empower_ad", "rewardVerify:" + rewardVerify + " rewardAmount:" + rewardAmount + " rewardName:" + rewardName);
                hasVerifyReward = rewardVerify;
                if (eventCallback != null) {
                    eventCallback.onRewardVerify(rewardVerify, rewardAmount, rewardName, codeId);
                }
            }

            public void onShow() {
                Logger.d("tma_empower_ad", "show");
                // A new show drops any earlier verification, so a close without a fresh verify
                // gives no reward.
                hasVerifyReward = false;
                if (eventCallback != null) {
                    eventCallback.onAdShow(codeId);
                }
            }

            public void onVideoBarClick() {
                Logger.d("tma_empower_ad", "click video bar");
                if (eventCallback != null) {
                    eventCallback.onAdVideoBarClick(codeId);
                }
            }

            public void onVideoComplete() {
                Logger.d("tma_empower_ad", "complete");
                if (eventCallback != null) {
                    eventCallback.onVideoComplete(codeId);
                }
            }

            public void onVideoError() {
                Logger.d("tma_empower_ad", "error");
                if (eventCallback != null) {
                    eventCallback.onVideoError(codeId);
                }
            }

            @Override
            public void onClose() {
                Logger.d("tma_empower_ad", "close");
                if (eventCallback != null) {
                    eventCallback.onAdClose(codeId);
                }
                // onAdClose goes out on every close, but the reward decision and reset happen only
                // when addVideoToRoot actually showed the video. For example, closeAd on a loaded
                // but unshown video notifies the callback and keeps that video for a later show.
                if (addedToRoot) {
                    handleReward(hasVerifyReward, adModel);
                    reset();
                }
            }

            public void onSkippedVideo() {
                Logger.d("tma_empower_ad", "skip video");
                if (eventCallback != null) {
                    eventCallback.onSkippedVideo(codeId);
                }
            }
        };
        // Both listeners attach to the video object just loaded; the download listener only logs
        // progress.
        rdVideoObject.setRdVrInteractionListener(interactionListener);
        rdVideoObject.setDownloadListener(new TTAppDownloadListener() {
            public void onIdle() {
                Logger.d("tma_empower_ad", "idle");
            }

            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.d("tma_empower_ad", "totalBytes:" + totalBytes + " currBytes:" + currBytes + " fileName:" + fileName + " appName:" + appName);
            }

            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.d("tma_empower_ad", "totalBytes:" + totalBytes + " currBytes:" + currBytes + " fileName:" + fileName + " appName:" + appName);
            }

            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.d("tma_empower_ad", "totalBytes:" + totalBytes + " currBytes:" + currBytes + " fileName:" + fileName + " appName:" + appName);
            }

            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Logger.d("tma_empower_ad", "totalBytes:" + totalBytes + " fileName:" + fileName + " appName:" + appName);
            }

            public void onInstalled(String fileName, String appName) {
                Logger.d("tma_empower_ad", "fileName:" + fileName + " appName:" + appName);
            }
        });
    }
}
