/*
 * Closes the result dialog that RewardDialogListener shows for a zero or negative amount. It then
 * clears the home-dialog flag, loads the next pao and calls showIntervalReward with the click
 * count read from appData at click time.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;

import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class RewardDialogCloseListener implements View.OnClickListener {
    final CustomDialog dialog;
    final RewardDialogListener dialogListener;

    RewardDialogCloseListener(RewardDialogListener dialogListener, CustomDialog dialog) {
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppState.homeDialogShowing = false;
        dialogListener.opener.home.loadNextPao();
        dialogListener.opener.home.showIntervalReward(RedPacketHomeFragment.appData.getRedPacketPaoInfo().getClickNum());
    }
}
