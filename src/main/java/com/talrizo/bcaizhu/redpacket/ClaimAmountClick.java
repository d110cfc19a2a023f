/*
 * Handles the reward dialog button that grants a Pao's base amount. It dismisses the dialog, finds
 * the Pao by the id stored as the tag on the fragment's currentPaoView, and applies the base
 * amount with the flag set to false. It then schedules the next red packet check and clears the
 * home dialog flag.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;

import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

/**
 * 红包领取弹窗中“领取金币”按钮监听器
 */
class ClaimAmountClick implements View.OnClickListener {
    final RedPacketClick redPacketClick;
    final CustomDialog dialog;

    ClaimAmountClick(RedPacketClick click, CustomDialog dialog) {
        this.redPacketClick = click;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        RedPacketHomeFragment fragment = this.redPacketClick.fragment;
        long paoId = CommonUtil.toLong(fragment.currentPaoView.getTag().toString());
        AppDataBean.RedPacketPaoInfo.RedPacketPaoBean paoInfo = fragment.findPaoById(paoId);
        if(paoInfo == null) {
            // When no Pao matches the id, the method stops here, so no check is scheduled and
            // homeDialogShowing is left unchanged.
            return;
        }

        // The base amount is passed as the granted value, and the ad amount is still passed as the
        // fifth argument.
        fragment.applyPaoReward(paoId, fragment.currentPaoView, paoInfo.getAmount(),
                paoInfo.getAmount(), paoInfo.getAdAmount(), false, null);

        fragment.scheduleRedPacketCheck();

        AppState.homeDialogShowing = false;
    }
}
