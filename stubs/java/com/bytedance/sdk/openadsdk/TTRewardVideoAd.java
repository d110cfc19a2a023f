/*
 * Stand-in for Pangle's rewarded-video ad: a show answers on the main looper shown, video
 * complete, reward verified (the slot's reward) and closed; or shown, skipped and closed when
 * StandIn.watchToEnd is false; or a video error and closed when StandIn.showError is set.
 * No activity is started, nothing is paid.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.msdk.StandIn;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }
    }

    private final String rewardName;
    private final int rewardAmount;
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd(String rewardName, int rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    /** 0: a plain rewarded video (not playable). */
    public int getRewardVideoAdType() {
        return 0;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        StandIn.post(l::onAdShow);
        if (StandIn.showError != 0) {
            StandIn.post(l::onVideoError);
        } else if (StandIn.watchToEnd) {
            StandIn.post(l::onVideoComplete, () -> {
                l.onRewardVerify(true, rewardAmount, rewardName, 0, "");
                l.onRewardArrived(true, 0, new Bundle());
            });
        } else {
            StandIn.post(l::onSkippedVideo);
        }
        StandIn.post(l::onAdClose);
    }
}
