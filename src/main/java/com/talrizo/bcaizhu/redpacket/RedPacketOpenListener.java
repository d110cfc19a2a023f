/*
 * Handles the open button of a pao dialog for a LuckyReturnBean result. It removes the selected
 * pao view, closes the dialog and notifies the fragment. In ad-video mode it then shows a type-16
 * dialog whose buttons lead to RewardDialogListener and ClaimRewardClickListener; outside that
 * mode it plays a reward ad and leaves the outcome to AdRewardCallback. The fragment, bean and
 * dialog are kept as fields so those follow-up listeners can reach them through opener.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyReturnBean;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class RedPacketOpenListener implements View.OnClickListener {
    final RedPacketHomeFragment home;
    final LuckyReturnBean bean;
    final CustomDialog dialog;

    RedPacketOpenListener(RedPacketHomeFragment home, CustomDialog dialog, LuckyReturnBean bean) {
        this.home = home;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Unlike AdVideoWatchListener, the view is removed before the dialog is dismissed, and
        // showApplyViews is not called.
        RedPacketHomeFragment.paoContainer.removeView(home.selectedPaoView);
        dialog.dismiss();
        home.onDialogClosed();
        if (RedPacketHomeFragment.isAdVideoMode) {
            home.dialogManager.setType(16);
            CustomDialog customDialog = home.dialogManager.create();
            Button btn_reward = customDialog.findViewById(R.id.btn_dialog_ad_screen_reward);
            Button btn_get_amount = customDialog.findViewById(R.id.btn_dialog_ad_screen_get_amount);
            TextView textView = customDialog.findViewById(R.id.tv_dialog_ad_screen_info);
            textView.setText("激励视频广告播放完成次数：" + RedPacketHomeFragment.appData.getUserInfo().getAdVideoShowNum());
            btn_reward.setOnClickListener(new RewardDialogListener(this, customDialog));
            btn_get_amount.setOnClickListener(new ClaimRewardClickListener(this, customDialog));
            customDialog.show();
            home.interruptLoading();
        } else {
            AdManagerProvider.getRewardManager(RedPacketHomeFragment.appContext).showAd(0, new AdRewardCallback(this));
        }
    }
}
