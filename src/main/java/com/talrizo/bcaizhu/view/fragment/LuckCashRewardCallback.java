/*
 * Ad callback used for a nonzero adType. On reward, on close and on failure alike, it shows a coin
 * toast with the bean's amount stripped of trailing zeros, then calls onIndex(0) on the fragment's
 * changeFragmentInterface when one is set. As a result the ad's outcome never changes what the
 * user sees.
 */
package com.talrizo.bcaizhu.view.fragment;

import com.talrizo.bcaizhu.ads.RewardCallback;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ToastUtil;

class LuckCashRewardCallback implements RewardCallback {

    final LuckCashOkClickListener adapter;
    LuckCashRewardCallback(LuckCashOkClickListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onReward(String message) {
        ToastUtil.showCoinToastShort(adapter.owner.mContext, CommonUtil.trimTrailingZeros(adapter.bean.getAmount().toString()));
        // The interface is set only through setChangeFragmentInterface; while it is null, the
        // toast is the only effect.
        if (adapter.owner.changeFragmentInterface != null) {
            adapter.owner.changeFragmentInterface.onIndex(0);
        }
    }

    @Override
    public void onClose(String message) {
        ToastUtil.showCoinToastShort(adapter.owner.mContext, CommonUtil.trimTrailingZeros(adapter.bean.getAmount().toString()));
        if (adapter.owner.changeFragmentInterface != null) {
            adapter.owner.changeFragmentInterface.onIndex(0);
        }
    }

    @Override
    public void onFail(String message) {
        ToastUtil.showCoinToastShort(adapter.owner.mContext, CommonUtil.trimTrailingZeros(adapter.bean.getAmount().toString()));
        if (adapter.owner.changeFragmentInterface != null) {
            adapter.owner.changeFragmentInterface.onIndex(0);
        }
    }
}
