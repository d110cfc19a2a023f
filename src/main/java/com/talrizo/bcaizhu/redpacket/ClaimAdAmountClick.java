/*
 * Handles the reward dialog button that grants a Pao's ad amount. It dismisses the dialog, then
 * finds the Pao whose id is the tag on the fragment's currentPaoView. It applies the ad amount
 * with the flag set to true, schedules the next red packet check, and clears the home dialog flag.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;

import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

/**
 * 红包领取弹窗中按广告金额领取的按钮监听器
 */
class ClaimAdAmountClick implements View.OnClickListener {
    final RedPacketClick redPacketClick;
    final CustomDialog dialog;

    ClaimAdAmountClick(RedPacketClick click, CustomDialog dialog) {
        this.redPacketClick = click;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        RedPacketHomeFragment fragment = redPacketClick.fragment;

        long paoId = CommonUtil.toLong(fragment.currentPaoView.getTag().toString());
        AppDataBean.RedPacketPaoInfo.RedPacketPaoBean paoInfo = fragment.findPaoById(paoId);
        // When no Pao matches the id, the method returns before granting anything, scheduling a
        // check or clearing homeDialogShowing.
        if(paoInfo == null) {
            return;
        }

        fragment.applyPaoReward(paoId, fragment.currentPaoView, paoInfo.getAdAmount(),
                paoInfo.getAmount(), paoInfo.getAdAmount(), true, null);

        fragment.scheduleRedPacketCheck();

        AppState.homeDialogShowing = false;
    }
}
