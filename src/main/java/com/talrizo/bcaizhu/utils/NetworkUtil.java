/*
 * Looks up the telephony and connectivity system services from the application context on each
 * call and casts them, caching nothing.
 */
package com.talrizo.bcaizhu.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.talrizo.bcaizhu.MyApplication;

public class NetworkUtil {
    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
