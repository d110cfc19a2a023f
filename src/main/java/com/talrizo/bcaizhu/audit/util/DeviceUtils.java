package com.talrizo.bcaizhu.audit.util;

import android.os.Build;

public class DeviceUtils {

    /**
     * 1: MIUI, 2: Flyme, 3: 其他系统
     */
    public static int getRomType() {
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return 1;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return 2;
        }
        return 3;
    }

    /**
     * Whether the system's own light-status-bar flag (Android 6.0 and later) can darken the icons.
     */
    public static boolean supportsDarkStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
