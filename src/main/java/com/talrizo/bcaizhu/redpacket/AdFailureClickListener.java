/*
 * Handles the button on the ad-screen dialog that takes the plain amount instead of the ad amount.
 * It closes the dialog, finds the pao behind the watch listener's current view, credits that pao
 * and then schedules the next red packet check.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;

import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class AdFailureClickListener implements View.OnClickListener {
    final AdVideoWatchListener watchListener;
    final CustomDialog dialog;

    AdFailureClickListener(AdVideoWatchListener watchListener, CustomDialog dialog) {
        this.watchListener = watchListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The view tag holds the pao id as text, and toLong turns it into the key that findPaoById
        // looks up.
        long paoId = com.talrizo.bcaizhu.utils.CommonUtil.toLong(watchListener.home.currentPaoView.getTag().toString());
        AppDataBean.RedPacketPaoInfo.RedPacketPaoBean paoBean = watchListener.home.findPaoById(paoId);
        // If the id no longer matches a pao, nothing is credited and no check is scheduled.
        if (paoBean == null) {
            return;
        }
        String msg = "adFailure=" + paoBean.getAmount() + "--tag=" + paoId;
        // The credited value is getAmount and the flag is false, where AdSuccessClickListener
        // passes getAdAmount and true.
        watchListener.home.applyPaoReward(paoId, watchListener.home.currentPaoView, paoBean.getAmount(), paoBean.getAmount(), paoBean.getAdAmount(), false, null);
        watchListener.home.scheduleRedPacketCheck();
    }
}
