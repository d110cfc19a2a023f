package com.talrizo.bcaizhu.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DimenUtil {

    /**
     * dp to whole pixels for the screen density, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
