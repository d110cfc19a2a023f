/* Stand-in for the growth SDK's rewarded-ad event callback: the host overrides the events it wants. */
package com.bytedance.pangrowthsdk.luckycat.api.basic;

public abstract class AbsExcitingAdEventCallback {
    public void onClickShowAd(String codeId) {
    }

    public void onError(int code, String message) {
    }

    public void onRewardVideoAdLoad(String codeId) {
    }

    public void onRewardVideoCached(String codeId) {
    }

    public void onAdShow(String codeId) {
    }

    public void onAdVideoBarClick(String codeId) {
    }

    public void onAdClose(String codeId) {
    }

    public void onVideoComplete(String codeId) {
    }

    public void onVideoError(String codeId) {
    }

    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, String codeId) {
    }

    public void onSkippedVideo(String codeId) {
    }
}
