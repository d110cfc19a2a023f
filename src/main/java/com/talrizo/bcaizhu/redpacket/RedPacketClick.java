/*
 * Handles a tap on a reward Pao. It closes the dialog, removes the tapped view, and uses the click
 * count to decide whether this tap goes through a video ad. Without an ad, the tap grants the base
 * amount when online, or drops the Pao with a toast when offline. With an ad, the tap opens a
 * dialog with two claim buttons, plays a full-screen ad, or plays a reward ad.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;

/**
 * “奖励Pao”点击监听器
 */
class RedPacketClick implements View.OnClickListener {
    final RedPacketHomeFragment fragment;
    final CustomDialog dialog;
    final boolean withAd;

    RedPacketClick(RedPacketHomeFragment fragment, CustomDialog dialog, boolean withAd) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.withAd = withAd;
    }

    @Override
    public void onClick(View view) {
        fragment.showApplyViews(true);
        dialog.dismiss();

        fragment.onDialogClosed();

        // The view leaves the static container, but currentPaoView is still set, and its tag is
        // read below and by the claim listeners.
        RedPacketHomeFragment.paoContainer.removeView(fragment.currentPaoView);

        int clickNum = 1 + RedPacketHomeFragment.appData.getRedPacketPaoInfo().getClickNum();
        int everyVideoAdRewardMax = LuckyUtil.applyGuideShowOpportunity;
        boolean showVideoAd = false;

        // Example: with everyVideoAdRewardMax 10, phase one ends at 10 + 60 + 5 = 75.
        int phaseOneTask = everyVideoAdRewardMax + 60 + 5;
        int phaseTwoTask = fragment.findTaskStep(160, phaseOneTask);
        // A step at or before phase one's end is replaced by 160. For example, a step of 70
        // against an end of 75 becomes 160.
        phaseTwoTask = phaseTwoTask <= phaseOneTask ? 160 : phaseTwoTask;

        /**
         * 第一阶段(不超过phaseOneTask)：从everyVideoAdRewardMax起每5个红包展示一次视频广告
         * 第二阶段(不超过phaseTwoTask)：每9个红包展示一次视频广告(偏移0或4)
         * 之后：每4个红包展示一次视频广告
         */
        if(clickNum <= phaseOneTask) {
            // In the example, taps 10, 15, 20 and so on up to 75 show an ad; taps below 10 never
            // do.
            if(clickNum >= everyVideoAdRewardMax && (clickNum - everyVideoAdRewardMax) % 5 == 0) {
                showVideoAd = true;
            }
        } else if(clickNum <= phaseTwoTask) {
            // In the example, taps 79, 84, 88, 93 and 97 show an ad, with gaps alternating between
            // 5 and 4.
            if((clickNum - phaseOneTask) % 9 == 0 || (clickNum - phaseOneTask - 4) % 9 == 0) {
                showVideoAd = true;
            }
        } else {
            // With a phase two end of 160, taps 164, 168, 172 and so on show an ad.
            if((clickNum - phaseTwoTask) % 4 == 0) {
                showVideoAd = true;
            }
        }

        if(showVideoAd) {
            //广告展示打点
            CommonUtil.reportEvent("get_award_watch_video_agein");
            // When isAdVideoMode is set, both claim buttons are offered instead of playing an
            // ad.
            if(RedPacketHomeFragment.isAdVideoMode) {
                // Type 16 selects the layout that holds the two buttons and the info text looked
                // up below. Each listener receives this dialog so that it can dismiss it.
                fragment.dialogManager.setType(16);
                CustomDialog rewardDialog = fragment.dialogManager.create();
                Button adAmountButton = rewardDialog.findViewById(R.id.btn_dialog_ad_screen_reward);
                Button amountButton = rewardDialog.findViewById(R.id.btn_dialog_ad_screen_get_amount);
                ((TextView) rewardDialog.findViewById(R.id.tv_dialog_ad_screen_info))
                        .setText("\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\u64ad\u653e\u5b8c\u6210\u6b21\u6570\uff1a"
                        + RedPacketHomeFragment.appData.getUserInfo().getAdVideoShowNum());
                adAmountButton.setOnClickListener(new ClaimAdAmountClick(this, rewardDialog));
                amountButton.setOnClickListener(new ClaimAmountClick(this, rewardDialog));
                rewardDialog.show();
                fragment.interruptLoading();
            } else if(RedPacketHomeFragment.appData.getUserInfo().getAdVideoShowNum() < LuckyUtil.initialCount
                    && !ConfigPrefs.isLoadRewardAd()) {
                // This ad receives the stored click count without the +1 applied to clickNum
                // above.
                AdManagerProvider.getFullScreenManager(RedPacketHomeFragment.appContext).showAd2(
                        RedPacketHomeFragment.appData.getRedPacketPaoInfo().getClickNum(), new VideoAdCallback(this));
            } else {
                AdManagerProvider.getRewardManager(RedPacketHomeFragment.appContext).showAd(0, new RedPacketCallback(this));
            }
        } else {
            // A non-null result from isNetworkConnected is treated as online. In that case the
            // base amount is granted with the ad flag false.
            if(CommonUtil.isNetworkConnected(RedPacketHomeFragment.appContext) != null) {
                long paoId = CommonUtil.toLong(fragment.currentPaoView.getTag().toString());
                AppDataBean.RedPacketPaoInfo.RedPacketPaoBean paoInfo = fragment.findPaoById(paoId);
                // When no Pao matches the id, the tap ends without a check or clearing
                // homeDialogShowing.
                if(paoInfo == null) {
                    return;
                }

                fragment.applyPaoReward(paoId, fragment.currentPaoView, paoInfo.getAmount(),
                        paoInfo.getAmount(), paoInfo.getAdAmount(), false, null);

                fragment.scheduleRedPacketCheck();
            } else {
                // Offline, the Pao is removed by id without any reward, and the dialog flag is
                // cleared.
                long paoId = CommonUtil.toLong(fragment.currentPaoView.getTag().toString());
                ToastUtil.showShortToast(RedPacketHomeFragment.appContext, RedPacketHomeFragment.appContext.getResources().getString(R.string.no_internet_application));

                fragment.removePaoById(paoId);

                AppState.homeDialogShowing = false;
            }
        }
    }
}
