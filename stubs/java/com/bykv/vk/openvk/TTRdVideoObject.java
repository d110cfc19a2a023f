/*
 * Stand-in for the Vf SDK's rewarded video: a show answers on the main looper shown, video
 * complete, reward verified (the slot's reward) and closed; or shown, skipped and closed when
 * StandIn.watchToEnd is false; or a video error and closed when StandIn.showError is set.
 * No activity is started, nothing is paid.
 */
package com.bykv.vk.openvk;

import android.app.Activity;

import com.bytedance.msdk.StandIn;

public class TTRdVideoObject {

    public interface RdVrInteractionListener {
        void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onShow();

        void onVideoBarClick();

        void onVideoComplete();

        void onVideoError();

        void onClose();

        void onSkippedVideo();
    }

    private final String rewardName;
    private final int rewardAmount;
    private RdVrInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTRdVideoObject(String rewardName, int rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public void setRdVrInteractionListener(RdVrInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showRdVideoVr(Activity activity) {
        RdVrInteractionListener l = listener;
        StandIn.post(l::onShow);
        if (StandIn.showError != 0) {
            StandIn.post(l::onVideoError);
        } else if (StandIn.watchToEnd) {
            StandIn.post(l::onVideoComplete, () -> l.onRdVerify(true, rewardAmount, rewardName, 0, ""));
        } else {
            StandIn.post(l::onSkippedVideo);
        }
        StandIn.post(l::onClose);
    }
}
