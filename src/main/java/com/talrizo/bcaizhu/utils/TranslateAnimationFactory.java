package com.talrizo.bcaizhu.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 弹幕平移动画
 */
public class TranslateAnimationFactory {
    /**
     * Bullet speed in dp per second.
     */
    private static final float SPEED_DP = 50F;

    /**
     * Horizontal slide from fromX to toX (pixels, relative to the view) at an even speed of 50 dp
     * a second, so a wider screen gives a longer slide.
     */
    public static Animation createSlideAnimation(Context context, int fromX, int toX) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0F, 0F);
        long duration = (long) (Math.abs(fromX - toX) * 1000F / DimenUtil.dpToPx(context, SPEED_DP));
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(false);
        return animation;
    }
}
