/*
 * Closes the result dialog that AdRewardCallback.onClose shows, clears the home-dialog flag, loads
 * the next pao and calls showIntervalReward with the click count read from appData at click time.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;

import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class AdRewardDismissListener implements View.OnClickListener {
    final CustomDialog dialog;
    final AdRewardCallback callback;

    AdRewardDismissListener(AdRewardCallback callback, CustomDialog dialog) {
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
