/*
 * Reacts to the outcome of the reward ad that RedPacketOpenListener plays outside ad-video mode.
 * Each outcome first drops the selected pao by the id in its view tag and loads the next pao. A
 * failure only clears the home-dialog flag. A reward either credits and animates the bean's
 * amount, or credits zeros and shows the type-8 result dialog when that amount is zero or below. A
 * close always credits zeros and shows that dialog, and each dialog's OK button leads to a dismiss
 * listener that carries the flow on.
 */
package com.talrizo.bcaizhu.redpacket;

import android.widget.Button;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.ads.RewardCallback;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

import java.math.BigDecimal;

class AdRewardCallback implements RewardCallback {
    final RedPacketOpenListener opener;

    AdRewardCallback(RedPacketOpenListener opener) {
        this.opener = opener;
    }

    @Override
    public void onFail(String error) {
        // Unlike onReward and onClose, this path applies no reward and shows no dialog.
        long paoId = com.talrizo.bcaizhu.utils.CommonUtil.toLong(opener.home.selectedPaoView.getTag().toString());
        opener.home.removePaoById(paoId);
        com.talrizo.bcaizhu.utils.AppState.homeDialogShowing = false;
        opener.home.loadNextPao();
    }

    @Override
    public void onReward(String msg) {
        BuryPointUtil.reportActionById(RedPacketHomeFragment.appContext, 10);
        long paoId = com.talrizo.bcaizhu.utils.CommonUtil.toLong(opener.home.selectedPaoView.getTag().toString());
        opener.home.removePaoById(paoId);
        // compareTo ignores BigDecimal scale, so an amount of 0.00 takes this branch and 0.01
        // takes the credit branch.
        if (opener.bean.getAmount().compareTo(new BigDecimal(0)) <= 0) {
            opener.home.applyReward("0", "0", "0", true, true, false, msg);
            opener.home.loadNextPao();
            // Type 8 is set right before create, the same order used on every path in this package
            // that builds the reward-result dialog.
            opener.home.dialogManager.setType(8);
            CustomDialog dialog_get_reward = opener.home.dialogManager.create();
            Button btn_dismiss = dialog_get_reward.findViewById(R.id.btn_dialog_get_reward_ok);
            TextView tv_amount_reward = dialog_get_reward.findViewById(R.id.tv_dialog_get_reward_amount);
            // The label shows the user's total amount from appData, not the amount of this pao.
            tv_amount_reward.setText("已获得" + RedPacketHomeFragment.appData.getUserInfo().getAmount() + "元");
            btn_dismiss.setOnClickListener(new AmountRewardDismissListener(this, dialog_get_reward));
            dialog_get_reward.show();
            opener.home.interruptLoading();
        } else {
            // The amount is passed twice as a string from BigDecimal.toString, and
            // getDouble_amount is passed as the third value.
            opener.home.applyReward(opener.bean.getAmount().toString(), opener.bean.getAmount().toString(), opener.bean.getDouble_amount().toString(), true, true, false, msg);
            opener.home.loadNextPao();
            opener.home.recordRewardClickNum(false);
            opener.home.rewardAnimator.showReward(opener.bean.getAmount().toString(), RedPacketHomeFragment.applyContainer, opener.home.adLayout, opener.home.adAmountText, true);
            // Only this branch clears the flag at once; in the zero branch it is cleared when the
            // dialog's OK button is pressed.
            com.talrizo.bcaizhu.utils.AppState.homeDialogShowing = false;
        }
    }

    @Override
    public void onClose(String msg) {
        BuryPointUtil.reportActionById(RedPacketHomeFragment.appContext, 10);
        long paoId = com.talrizo.bcaizhu.utils.CommonUtil.toLong(opener.home.selectedPaoView.getTag().toString());
        opener.home.removePaoById(paoId);
        // The fifth argument is false here where onReward passes true, and a closed ad always
        // credits zeros.
        opener.home.applyReward("0", "0", "0", true, false, false, msg);
        opener.home.loadNextPao();
        opener.home.dialogManager.setType(8);
        CustomDialog dialog_get_reward = opener.home.dialogManager.create();
        Button btn_dismiss = dialog_get_reward.findViewById(R.id.btn_dialog_get_reward_ok);
        TextView tv_amount_reward = dialog_get_reward.findViewById(R.id.tv_dialog_get_reward_amount);
        tv_amount_reward.setText("已获得" + RedPacketHomeFragment.appData.getUserInfo().getAmount() + "元");
        btn_dismiss.setOnClickListener(new AdRewardDismissListener(this, dialog_get_reward));
        dialog_get_reward.show();
        opener.home.interruptLoading();
    }
}
