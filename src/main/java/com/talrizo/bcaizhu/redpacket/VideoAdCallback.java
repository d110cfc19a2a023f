/*
 * Relays the outcome of a full-screen video ad back to the fragment. On failure, it falls back to
 * handlePaoWithoutAd with the click's withAd flag. Both reward and close call onAdReward with 24
 * and the placement id, so closing the ad leads to the same call as a reward.
 */
package com.talrizo.bcaizhu.redpacket;

import com.talrizo.bcaizhu.ads.RewardCallback;

/**
 * 视频广告回调
 */
class VideoAdCallback implements RewardCallback {

    final RedPacketClick redPacketClick;

    VideoAdCallback(RedPacketClick click) {
        this.redPacketClick = click;
    }

    @Override
    public void onFail(String pid) {
        redPacketClick.fragment.handlePaoWithoutAd(this.redPacketClick.withAd);
    }

    @Override
    public void onReward(String pid) {
        redPacketClick.fragment.onAdReward(24, pid);
    }

    @Override
    public void onClose(String pid) {
        redPacketClick.fragment.onAdReward(24, pid);
    }
}
