/*
 * Gives static shortcuts to Android system services. Four of them look the service up on
 * MyApplication.appContext, so that context must be set before any call.
 */
package com.talrizo.bcaizhu.audit.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.talrizo.bcaizhu.MyApplication;

/**
 * Each getter casts the result of getSystemService to the matching manager type. Only
 * getWindowManager takes a caller's context instead of the application context. Android's
 * getSystemService can return null for a service the device lacks, so callers may receive null.
 */
public class SystemServices {     public static WifiManager getWifiManager() { return (WifiManager) MyApplication.appContext.getSystemService(Context.WIFI_SERVICE); } public static InputMethodManager getInputMethodManager() { return (InputMethodManager) MyApplication.appContext.getSystemService(Context.INPUT_METHOD_SERVICE); } public static TelephonyManager getTelephonyManager() { return (TelephonyManager) MyApplication.appContext.getSystemService(Context.TELEPHONY_SERVICE); } public static ConnectivityManager getConnectivityManager() { return (ConnectivityManager) MyApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE); } public static WindowManager getWindowManager(Context context) { return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); }  }
