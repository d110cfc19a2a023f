/*
 * Closes the result dialog opened by ClaimRewardClickListener, clears the home-dialog flag, loads
 * the next pao and calls showIntervalReward with the click count read from appData when the button
 * is pressed.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;

import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class ClaimDialogCloseListener implements View.OnClickListener {
    final CustomDialog dialog;
    final ClaimRewardClickListener clickListener;

    ClaimDialogCloseListener(ClaimRewardClickListener clickListener, CustomDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppState.homeDialogShowing = false;
        clickListener.opener.home.loadNextPao();
        clickListener.opener.home.showIntervalReward(RedPacketHomeFragment.appData.getRedPacketPaoInfo().getClickNum());
    }
}
