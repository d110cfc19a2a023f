/*
 * Maps the outcomes of the reward ad started by AdVideoWatchListener onto the fragment. A failure
 * falls back to handlePaoAfterClick, a reward reports onAdSuccess with code 7, and a close goes to
 * onAdFailure. The failure and close paths carry the listener's autoOpen flag.
 */
package com.talrizo.bcaizhu.redpacket;

import com.talrizo.bcaizhu.ads.RewardCallback;

class AdVideoCallback implements RewardCallback {
    final AdVideoWatchListener watchListener;

    AdVideoCallback(AdVideoWatchListener watchListener) {
        this.watchListener = watchListener;
    }

    @Override
    public void onFail(String error) {
        watchListener.home.handlePaoAfterClick(watchListener.autoOpen);
    }

    @Override
    public void onReward(String msg) {
        watchListener.home.onAdSuccess(7, msg);
    }

    @Override
    public void onClose(String msg) {
        watchListener.home.onAdFailure(watchListener.autoOpen, msg);
    }
}
