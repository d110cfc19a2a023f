/*
 * Handles the reward button of the ad-screen dialog that RedPacketOpenListener builds in ad-video
 * mode. It follows the same steps as AdRewardCallback.onReward, but passes no message and reports
 * no action. After it drops the selected pao by its tag id, a zero or negative bean amount credits
 * zeros and shows the type-8 result dialog. A positive amount is credited and animated, and the
 * home-dialog flag is cleared at once.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

import java.math.BigDecimal;

class RewardDialogListener implements View.OnClickListener {
    final CustomDialog dialog;
    final RedPacketOpenListener opener;

    RewardDialogListener(RedPacketOpenListener opener, CustomDialog dialog) {
        this.opener = opener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        long paoId = com.talrizo.bcaizhu.utils.CommonUtil.toLong(opener.home.selectedPaoView.getTag().toString());
        opener.home.removePaoById(paoId);

        // compareTo ignores scale, so 0.00 counts as zero here and 0.01 goes to the credit branch.
        if (opener.bean.getAmount().compareTo(new BigDecimal(0)) <= 0) {
            opener.home.applyReward("0", "0", "0", true, true, false, null);
            opener.home.loadNextPao();
            opener.home.dialogManager.setType(8);
            CustomDialog dialog_get_reward = opener.home.dialogManager.create();
            Button btn_dismiss = dialog_get_reward.findViewById(R.id.btn_dialog_get_reward_ok);
            TextView tv_amount_reward = dialog_get_reward.findViewById(R.id.tv_dialog_get_reward_amount);
            tv_amount_reward.setText("已获得" + RedPacketHomeFragment.appData.getUserInfo().getAmount() + "元");
            btn_dismiss.setOnClickListener(new RewardDialogCloseListener(this, dialog_get_reward));
            dialog_get_reward.show();
            opener.home.interruptLoading();
        } else {
            // Only a positive amount reaches recordRewardClickNum; the zero branch skips it.
            opener.home.applyReward(opener.bean.getAmount().toString(), opener.bean.getAmount().toString(), opener.bean.getDouble_amount().toString(), true, true, false, null);
            opener.home.loadNextPao();
            opener.home.recordRewardClickNum(false);
            opener.home.rewardAnimator.showReward(opener.bean.getAmount().toString(), RedPacketHomeFragment.applyContainer, opener.home.adLayout, opener.home.adAmountText, true);
            com.talrizo.bcaizhu.utils.AppState.homeDialogShowing = false;
        }
    }
}
