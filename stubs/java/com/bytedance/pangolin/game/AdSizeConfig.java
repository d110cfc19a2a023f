/* Stand-in for the mini-game SDK's ad size settings: the sizes ads are requested in, from the device's display. */
package com.bytedance.pangolin.game;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AdSizeConfig {
    public static final AdSizeConfig INSTANCE = new AdSizeConfig();

    private DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Express views are sized in dp. */
    public float getExpressWidth() {
        return metrics().widthPixels / metrics().density;
    }

    public float getExpressHeight() {
        return metrics().heightPixels / metrics().density;
    }

    /** Images are sized in pixels. */
    public int getImageWidth() {
        return metrics().widthPixels;
    }

    public int getImageHeight() {
        return metrics().heightPixels;
    }
}
