/*
 * Handles the watch-video button of a pao dialog. It shows the apply views, closes the dialog,
 * notifies the fragment and removes the current pao view. In ad-video mode it then shows a type-16
 * dialog whose buttons lead to AdSuccessClickListener and AdFailureClickListener. Otherwise it
 * plays a full-screen or reward ad, handled by AdVideoErrorCallback or AdVideoCallback, which read
 * the autoOpen flag stored here.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

class AdVideoWatchListener implements View.OnClickListener {
    final RedPacketHomeFragment home;
    final CustomDialog dialog;
    final boolean autoOpen;

    AdVideoWatchListener(RedPacketHomeFragment home, CustomDialog dialog, boolean autoOpen) {
        this.home = home;
        this.dialog = dialog;
        this.autoOpen = autoOpen;
    }

    @Override
    public void onClick(View view) {
        home.showApplyViews(true);
        dialog.dismiss();
        home.onDialogClosed();
        // The view is removed before any route runs, yet the later listeners still read its tag
        // through currentPaoView.
        RedPacketHomeFragment.paoContainer.removeView(home.currentPaoView);
        if (RedPacketHomeFragment.isAdVideoMode) {
            home.dialogManager.setType(16);
            CustomDialog customDialog = home.dialogManager.create();
            Button btn_reward = customDialog.findViewById(R.id.btn_dialog_ad_screen_reward);
            Button btn_get_amount = customDialog.findViewById(R.id.btn_dialog_ad_screen_get_amount);
            TextView textView = customDialog.findViewById(R.id.tv_dialog_ad_screen_info);
            textView.setText("激励视频广告播放完成次数：" + RedPacketHomeFragment.appData.getUserInfo().getAdVideoShowNum());
            btn_reward.setOnClickListener(new AdSuccessClickListener(this, customDialog));
            btn_get_amount.setOnClickListener(new AdFailureClickListener(this, customDialog));
            customDialog.show();
            home.interruptLoading();
        } else {
            String adTimeTxt = "openAmountPao_appDataBean.getUserInfo().getAdVideoShowNum()=" + RedPacketHomeFragment.appData.getUserInfo().getAdVideoShowNum();
            // The full-screen ad runs only while the show count is below LuckyUtil.initialCount
            // and isLoadRewardAd is false. For example, a count of 2 against an initialCount of 3
            // with the flag false calls showAd2; a count of 3 calls the reward manager's showAd.
            if (RedPacketHomeFragment.appData.getUserInfo().getAdVideoShowNum() < com.talrizo.bcaizhu.utils.LuckyUtil.initialCount &&
                    !com.talrizo.bcaizhu.utils.ConfigPrefs.isLoadRewardAd()) {
                String str = "onClick: ADShowTime  " + System.currentTimeMillis();
                AdManagerProvider.getFullScreenManager(RedPacketHomeFragment.appContext).showAd2(RedPacketHomeFragment.appData.getRedPacketPaoInfo().getClickNum(), new AdVideoErrorCallback(this));
            } else {
                AdManagerProvider.getRewardManager(RedPacketHomeFragment.appContext).showAd(0, new AdVideoCallback(this));
            }
        }
        // The event is reported on every click, whichever route was taken.
        CommonUtil.reportEvent("watch_ad_video");
    }
}
