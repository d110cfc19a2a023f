/*
 * Handles the confirm button of the lottery cash dialog. It closes the dialog and reloads the
 * fragment's data with initDatas. It then asks the interstitial manager for showAd3 with code 8
 * when adType is 0 and code 7 otherwise, passing a callback that toasts the won amount from bean.
 */
package com.talrizo.bcaizhu.view.fragment;

import android.view.View;

import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyReturnBean;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class LuckCashOkClickListener implements View.OnClickListener {

    final UserFragment owner;
    final CustomDialog dialog;

    final int adType;
    final LuckyReturnBean bean;

    LuckCashOkClickListener(UserFragment owner, CustomDialog dialog, int adType, LuckyReturnBean bean) {
        this.owner = owner;
        this.dialog = dialog;
        this.adType = adType;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.initDatas();
        if (adType == 0) {
            AdManagerProvider.getInterstitialManager(owner.mContext).showAd3(8, new LuckCashZeroSourceRewardCallback(this));
        } else {
            AdManagerProvider.getInterstitialManager(owner.mContext).showAd3(7, new LuckCashRewardCallback(this));
        }
    }
}
