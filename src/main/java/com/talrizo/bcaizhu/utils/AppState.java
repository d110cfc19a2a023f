/*
 * Keeps process-wide flags and identifiers in public static fields that any class can read or
 * write directly, with no locking. packageName is resolved at class loading from
 * MyApplication.getContext(), so the application context must exist before AppState is first used.
 */
package com.talrizo.bcaizhu.utils;

import com.talrizo.bcaizhu.MyApplication;

import java.util.UUID;

public class AppState {
    //applicationId
    public static String packageName = MyApplication.getContext().getPackageName();
    public static int sequence = 1;
    //首页弹窗是否显示中（显示时不自动打开红包）
    public static boolean homeDialogShowing = false;
    public static boolean isTestMode = false;
    //是否显示广告
    public static boolean isAdEnabled = true;
    //音效开关
    public static boolean isSoundEnabled = true;
    //加载提示
    public static boolean isRequesting = true;
    public static boolean isLoadingShown = true;
    public static boolean isVipOpen = false;
    public static boolean isForceUpdate = false;

    private static String uuid;

    /**
     * Creates a random UUID on the first call and returns that same value afterwards. It is held
     * only in this static field, so a new process gets a new one.
     */
    public static String getUuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    public static String getFixedToken() {
        return "fgjf";
    }
}
