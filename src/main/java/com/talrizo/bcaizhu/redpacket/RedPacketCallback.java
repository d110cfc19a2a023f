/*
 * Routes the reward-ad outcomes for a RedPacketClick to its fragment. A failure calls
 * handlePaoWithoutAd, a reward calls onAdReward with code 20, and a close calls openPaoWithAd. The
 * click's withAd flag is passed on failure and on close.
 */
package com.talrizo.bcaizhu.redpacket;

import com.talrizo.bcaizhu.ads.RewardCallback;

class RedPacketCallback implements RewardCallback {
    final RedPacketClick redPacketClick;

    RedPacketCallback(RedPacketClick redPacketClick) {
        this.redPacketClick = redPacketClick;
    }

    @Override
    public void onFail(String error) {
        redPacketClick.fragment.handlePaoWithoutAd(redPacketClick.withAd);
    }

    @Override
    public void onReward(String msg) {
        redPacketClick.fragment.onAdReward(20, msg);
    }

    @Override
    public void onClose(String msg) {
        redPacketClick.fragment.openPaoWithAd(redPacketClick.withAd, msg);
    }
}
