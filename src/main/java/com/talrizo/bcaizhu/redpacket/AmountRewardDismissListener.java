/*
 * Closes the result dialog that AdRewardCallback.onReward shows for a zero or negative amount. It
 * then clears the home-dialog flag, loads the next pao and calls showIntervalReward with the
 * current click count.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;

import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class AmountRewardDismissListener implements View.OnClickListener {
    final CustomDialog dialog;
    final AdRewardCallback callback;

    AmountRewardDismissListener(AdRewardCallback callback, CustomDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppState.homeDialogShowing = false;
        callback.opener.home.loadNextPao();
        callback.opener.home.showIntervalReward(RedPacketHomeFragment.appData.getRedPacketPaoInfo().getClickNum());
    }
}
