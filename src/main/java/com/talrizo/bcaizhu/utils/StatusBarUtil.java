/*
 * Sets the status bar colour and chooses dark or light status bar icons, and reads the system
 * status bar height. setStatusBarColor clears the translucent flag and sets the icons. It then
 * switches on system bar background drawing and applies the colour. The icon step picks one of
 * three paths from RomUtil.getRomType. The MIUI and Meizu paths use reflection on vendor-specific
 * window APIs. The other path uses the standard light-status-bar flag.
 */
package com.talrizo.bcaizhu.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color, boolean dartIcon) {
        // Below API 23 this method does nothing, so neither the colour nor the icons change. The
        // translucent flag must be cleared and the background flag added for the platform to draw
        // the colour set on the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // 1.如果 半透明状态栏 已开启，去掉
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 2. 设置状态栏字体颜色
            setStatusBarDarkIcon(activity, dartIcon);
            // 3.添加 Flag 把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 4.设置状态栏颜色
            window.setStatusBarColor(color);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Returns 0 when the "status_bar_height" dimen is not found or the lookup throws, so
        // callers get zero rather than an exception.
        int result = 0;
        try {
            // getIdentifier returns 0 for an unknown name, which the resourceId > 0 check filters
            // out.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置状态栏字体图标颜色
     */
    public static void setStatusBarDarkIcon(Activity activity, boolean dartIcon) {
        // Any ROM type other than 1, 2 or 3 falls to default and leaves the icons unchanged. Below
        // API 19 nothing changes either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 1: MIUI, 2: 魅族, 3: 其他
            switch (RomUtil.getRomType()) {
                case 1:
                    setMiuiStatusBarDarkIcon(activity, dartIcon);
                    break;
                case 2:
                    setMeizuStatusBarDarkIcon(activity, dartIcon);
                    break;
                case 3:
                    setSystemUiDarkIcon(activity, dartIcon);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * setSystemUiVisibility replaces the whole flag set. Both branches keep LAYOUT_FULLSCREEN, so
     * content lays out under the status bar either way. Dark icons add LIGHT_STATUS_BAR, and light
     * icons use LAYOUT_STABLE instead.
     */
    private static void setSystemUiDarkIcon(Activity activity, boolean darkIcon) {
        View decorView = activity.getWindow().getDecorView();
        if (darkIcon) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 设置 MUI 状态栏字体图标颜色
     */
    public static boolean setMiuiStatusBarDarkIcon(Activity activity, boolean dartIcon) {
        // The result is true only if the MIUI reflection step succeeds. Any failure there returns
        // false at once and skips the system flag step. A null window also returns false.
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                int darkModeFlag;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field extraFlagField = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to get is ignored, and the flag's bit
                // value is read.
                darkModeFlag = (int) extraFlagField.get(layoutParams);
                Method extraFlag = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags gets the same flag as its second argument in both branches. Only
                // the first argument differs: the flag itself for dark icons, 0 for light ones.
                if (dartIcon) {
                    //设置黑色字体
                    extraFlag.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlag.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                return false;
            }
            // This step fails on its own. An exception here is swallowed and leaves result true
            // from the MIUI step.
            try {
                //同时通过系统 API 设置
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && RomUtil.isDarkIconSupported()) {
                    if (dartIcon) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置魅族状态栏字体图标颜色
     */
    @SuppressLint("PrivateApi")
    private static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean darkIcon) {
        // Returns false for a null activity or when any hidden field is missing or cannot be read
        // or written. All such exceptions are swallowed.
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag field is static, so getInt reads it with a null target.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(layoutParams);
                // A worked example: with a bit of 4 and current flags of 6, dark icons give 6 | 4
                // = 6, and light icons give 6 & ~4 = 2. Only that one bit ever changes.
                if (darkIcon) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(layoutParams, value);
                // The modified params are passed back through setAttributes so the window applies
                // the new flags.
                activity.getWindow().setAttributes(layoutParams);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }
}
