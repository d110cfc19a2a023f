/*
 * Reports how a rewarded ad ended, each with an eCPM string.
 */
package com.talrizo.bcaizhu.ads;

public interface RewardCallback {
    void onReward(String ecpm);
    void onClose(String ecpm);
    void onFail(String ecpm);
}
