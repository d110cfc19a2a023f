/*
 * Handles the take-amount button of the ad-screen dialog that RedPacketOpenListener builds in
 * ad-video mode. It drops the selected pao by its tag id, credits zeros and loads the next pao. It
 * then shows the type-8 result dialog, whose OK button leads to ClaimDialogCloseListener.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class ClaimRewardClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final RedPacketOpenListener opener;

    ClaimRewardClickListener(RedPacketOpenListener opener, CustomDialog dialog) {
        this.opener = opener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        long paoId = com.talrizo.bcaizhu.utils.CommonUtil.toLong(opener.home.selectedPaoView.getTag().toString());
        opener.home.removePaoById(paoId);
        RedPacketHomeFragment.paoContainer.removeView(opener.home.selectedPaoView);
        // The fifth argument is false and no message is passed, as in AdRewardCallback.onClose
        // apart from the message.
        opener.home.applyReward("0", "0", "0", true, false, false, null);
        opener.home.loadNextPao();
        opener.home.dialogManager.setType(8);
        CustomDialog dialog_get_reward = opener.home.dialogManager.create();
        Button btn_dismiss = dialog_get_reward.findViewById(R.id.btn_dialog_get_reward_ok);
        TextView tv_amount_reward = dialog_get_reward.findViewById(R.id.tv_dialog_get_reward_amount);
        // The label shows the user's total amount from appData, not this pao's amount.
        tv_amount_reward.setText("已获得" + RedPacketHomeFragment.appData.getUserInfo().getAmount() + "元");
        btn_dismiss.setOnClickListener(new ClaimDialogCloseListener(this, dialog_get_reward));
        dialog_get_reward.show();
        opener.home.interruptLoading();
    }
}
