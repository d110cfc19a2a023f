/*
 * Sets the status bar color and whether its icons are light or dark. From API 23, setStatusBar
 * clears translucency, asks setStatusBarDarkMode to switch the icon color, then enables drawing
 * the bar background and sets the color. setStatusBarDarkMode picks one of three mechanisms from
 * RomUtil.getRomType. The first is a vendor extra-flags window method found through reflection.
 * The second is a vendor flag field on WindowManager.LayoutParams set through reflection, and the
 * third is the standard system UI visibility flags. Both reflective paths return false when their
 * hidden members are missing.
 */
package com.talrizo.bcaizhu.audit.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import com.talrizo.bcaizhu.utils.RomUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 适配状态栏顶部图标颜色
 */
public class StatusBarUtil {
    /**
     * 通过反射设置魅族状态栏图标的深色模式
     */
    private static boolean setMeizuDarkStatusBar(Activity activity, boolean darkFont) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // Reads the bit from a static hidden field and the current flags from the window's
                // params. The bit is ORed in for dark icons or masked out for light ones.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkFont) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the params back is what makes the window apply the changed flags.
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 设置顶部状态条
     */
    public static void setStatusBar(Activity act, @ColorInt int colorId, boolean darkMode) {
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = act.getWindow();
            // FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added
            // because setStatusBarColor takes effect only with the latter set and the former off.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setStatusBarDarkMode(act, darkMode);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorId);
        }
    }

    /**
     * 获得顶部状态条的高度
     */
    public static int getStatusBarHeight(Context context) {
        try {
            int result = 0;
            // Looks up the platform dimen status_bar_height. The method returns 0 when that
            // resource is absent or any lookup throws.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 通过系统UI标志设置状态栏图标颜色
     */
    private static void setUiDarkStatusBar(Activity activity, boolean mode) {
        View decorView = activity.getWindow().getDecorView();
        if (mode) {
            // setSystemUiVisibility replaces the whole flag set. Both modes keep LAYOUT_FULLSCREEN
            // so content lays out under the bar, and LIGHT_STATUS_BAR gives dark icons.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 设置小米状态栏字体颜色
     */
    public static boolean setMiuiDarkStatusBar(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags(value, mask) changes only the masked bit. Passing the flag as
                // value sets it for dark icons; passing 0 clears it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                // If the extra-flags class, field or method is missing, false is returned at once
                // and the standard flags below are not tried.
                return false;
            }
            try {
                // Also sets the standard flag on M and later when RomUtil reports support.
                // Failures here are ignored and do not change the result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && RomUtil.isDarkIconSupported()) {
                    if (darkmode)
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    else
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            } catch (Exception ex) {
            }
        }
        return result;
    }

    /**
     * 设置状态栏图标的颜色
     */
    public static void setStatusBarDarkMode(Activity activity, boolean darkMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 1: MIUI, 2: Flyme, 3: 其他系统
            switch (RomUtil.getRomType()) {
                case 1:
                    setMiuiDarkStatusBar(activity, darkMode);
                    break;
                case 2:
                    setMeizuDarkStatusBar(activity, darkMode);
                    break;
                case 3:
                    setUiDarkStatusBar(activity, darkMode);
                    break;
            }
        }
    }
}
