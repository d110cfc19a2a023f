/*
 * Tells ROM families apart by reading system properties through reflection on the hidden
 * SystemProperties class, and uses Build fields to detect Flyme.
 */
package com.talrizo.bcaizhu.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 系统ROM判断：1 MIUI，2 魅族Flyme，3 其他
 */
public class RomUtil {

    public static int getRomType() {
        if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) {
            return 1;
        }
        // This is checked only after MIUI, so a device with a MIUI version property is type 1 even
        // when Meizu made it.
        if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER) || Build.DISPLAY.toLowerCase().contains("flyme")) {
            return 2;
        }
        return 3;
    }

    /**
     * 系统API的深色状态栏图标是否生效：MIUI从V9起生效，其他系统都生效
     */
    public static boolean isDarkIconSupported() {
        String miui = getProp("ro.miui.ui.version.name");
        if (TextUtils.isEmpty(miui)) {
            return true;
        }
        // All non-digits are stripped, so "V9" gives 9 and passes, while "V8" gives 8 and fails.
        return CommonUtil.toInt(miui.replaceAll("\\D", "")) >= 9;
    }

    private static String getProp(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            // Any reflection failure reads as an absent property, which both callers treat as not
            // MIUI.
            return "";
        }
    }
}
