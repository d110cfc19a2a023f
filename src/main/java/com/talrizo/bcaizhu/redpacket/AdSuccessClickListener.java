/*
 * Handles the reward button of the ad-screen dialog that AdVideoWatchListener builds in ad-video
 * mode. It closes the dialog, finds the pao whose id is in the current view's tag, credits it with
 * its ad amount and then schedules the next check.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;

import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class AdSuccessClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    final AdVideoWatchListener watchListener;

    AdSuccessClickListener(AdVideoWatchListener watchListener, CustomDialog dialog) {
        this.watchListener = watchListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        long paoId = com.talrizo.bcaizhu.utils.CommonUtil.toLong(watchListener.home.currentPaoView.getTag().toString());
        AppDataBean.RedPacketPaoInfo.RedPacketPaoBean paoBean = watchListener.home.findPaoById(paoId);
        // A missing pao ends the click with nothing credited and nothing scheduled.
        if (paoBean == null) {
            return;
        }
        String msg = "adSuccess=" + paoBean.getAdAmount() + "--tag=" + paoId;
        // Credits getAdAmount with true, where AdFailureClickListener credits getAmount with
        // false.
        watchListener.home.applyPaoReward(paoId, watchListener.home.currentPaoView, paoBean.getAdAmount(), paoBean.getAmount(), paoBean.getAdAmount(), true, null);
        watchListener.home.scheduleRedPacketCheck();
    }
}
