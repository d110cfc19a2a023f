package com.talrizo.bcaizhu.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrizo.bcaizhu.redpacket.RedPacketHomeFragment;

/**
 * 领取金额后的“+金额”飘字动画
 */
public class RedPacketAnimator {
    /**
     * The coming round that hits an interval reward (4, 9 … 39), set by
     * RedPacketHomeFragment.recordRewardClickNum; the banner shows when the animation ends.
     */
    public static int intervalClickNum;
    /**
     * The coming round that hits a money pao (2, 6, 9, 14, 18), set by recordRewardClickNum.
     */
    public static int moneyPaoClickNum;

    private final Activity activity;
    private final Context context;
    /**
     * The home presenter, or null when the task list shows the animation.
     */
    private final RedPacketHomeFragment fragment;

    public RedPacketAnimator(Activity activity, Context context, RedPacketHomeFragment fragment) {
        this.activity = activity;
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Shows "+amount" in toastLayout and flies it to the balance area (target) while it fades,
     * then hides it. From home, a pending interval reward banner is shown after the flight.
     */
    public void showReward(String amountText, LinearLayout target, RelativeLayout toastLayout, TextView toastAmount, boolean fromHome) {
        activity.runOnUiThread(() -> {
            toastAmount.setText("+" + amountText + "元");
            toastLayout.clearAnimation();
            toastLayout.setTranslationY(0F);
            toastLayout.setAlpha(1F);
            toastLayout.setVisibility(View.VISIBLE);

            int[] from = new int[2];
            int[] to = new int[2];
            toastLayout.getLocationOnScreen(from);
            target.getLocationOnScreen(to);
            float distance = to[1] - from[1];
            if (distance == 0F) {
                distance = -DimenUtil.dpToPx(context, 60F);
            }

            ObjectAnimator rise = ObjectAnimator.ofFloat(toastLayout, "translationY", 0F, distance);
            ObjectAnimator fade = ObjectAnimator.ofFloat(toastLayout, "alpha", 1F, 1F, 0F);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(rise, fade);
            set.setDuration(1200L);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    toastLayout.setVisibility(View.GONE);
                    toastLayout.setTranslationY(0F);
                    toastLayout.setAlpha(1F);
                    if (fromHome && fragment != null && intervalClickNum != 0) {
                        int clickNum = intervalClickNum;
                        intervalClickNum = 0;
                        fragment.showIntervalReward(clickNum);
                    }
                }
            });
            set.start();
        });
    }
}
