/*
 * Keeps one process-wide instance that holds the TelephonyManager taken from the application
 * context, so no activity is kept alive through it. The IMEIs of slots 0 and 1 are read through
 * whichever API the running Android level offers.
 */
package com.talrizo.bcaizhu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 双卡信息：卡槽数与两个卡槽的IMEI（无权限或取不到时为空串）
 */
public class TelephonyInfo {
    private static TelephonyInfo instance;
    private final TelephonyManager telephonyManager;

    private TelephonyInfo(Context context) {
        telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static synchronized TelephonyInfo getInstance(Context context) {
        if (instance == null) {
            instance = new TelephonyInfo(context);
        }
        return instance;
    }

    public boolean isDualSim() {
        // getPhoneCount needs API 23, so older devices always count as single-SIM.
        return Build.VERSION.SDK_INT >= 23 && telephonyManager.getPhoneCount() > 1;
    }

    public String getImeiSim1() {
        return getImei(0);
    }

    public String getImeiSim2() {
        return getImei(1);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String getImei(int slot) {
        try {
            // getImei is used from API 26 and getDeviceId(slot) below that. A missing phone
            // permission throws, and the catch turns that into an empty string.
            String imei = Build.VERSION.SDK_INT >= 26 ? telephonyManager.getImei(slot) : telephonyManager.getDeviceId(slot);
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
