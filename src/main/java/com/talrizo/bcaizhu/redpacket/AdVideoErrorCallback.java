/*
 * Receives the outcomes of the full-screen ad that AdVideoWatchListener shows while the user is
 * below the initial count. Unlike AdVideoCallback, onReward and onClose both report onAdSuccess
 * with code 23, so a close is handled exactly like a reward.
 */
package com.talrizo.bcaizhu.redpacket;

import com.talrizo.bcaizhu.ads.RewardCallback;

class AdVideoErrorCallback implements RewardCallback {
    final AdVideoWatchListener watchListener;

    AdVideoErrorCallback(AdVideoWatchListener watchListener) {
        this.watchListener = watchListener;
    }

    @Override
    public void onFail(String error) {
        watchListener.home.handlePaoAfterClick(watchListener.autoOpen);
    }

    @Override
    public void onReward(String msg) {
        watchListener.home.onAdSuccess(23, msg);
    }

    @Override
    public void onClose(String msg) {
        watchListener.home.onAdSuccess(23, msg);
    }
}
