package com.talrizo.bcaizhu.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrizo.bcaizhu.MyApplication;

/**
 * Ad and reward events, each written as one JSON line to the log under the tag "AdEventReporter"
 * together with the device's common info, and the device checks that decide whether ads and
 * statistics run at all.
 * Ad events: 1 loaded, 2 load failed, 3 shown, -1 show or video failed, 4 clicked.
 */
public class AdEventReporter {
    private static final String TAG = "AdEventReporter";

    /** A blacklisted device (stored by the launch check) gets no package scans. */
    public static boolean isBlacklisted(Context context) {
        return ConfigPrefs.isLocalBlacklist();
    }

    /** A restricted device starts no ad or statistics SDK. */
    public static boolean isRestricted(Context context) {
        return isBlacklisted(context);
    }

    /** No ad is loaded while ads are switched off or the device is restricted. */
    public static boolean shouldSkipAd(Context context) {
        return !AppState.isAdEnabled || isRestricted(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return CommonUtil.isNetworkAvailable(context);
    }

    /** The device and user fields every report carries. */
    public static JsonElement getCommonInfo(Context context) {
        JsonObject info = new JsonObject();
        info.addProperty("packageName", context.getPackageName());
        info.addProperty("versionCode", CommonUtil.getVersionCode(context));
        info.addProperty("androidId", CommonUtil.getAndroidId(context));
        info.addProperty("oaid", ConfigPrefs.getOaidLd());
        info.addProperty("userId", ConfigPrefs.getString2("userId"));
        info.addProperty("brand", Build.BRAND);
        info.addProperty("model", Build.MODEL);
        info.addProperty("osVersion", Build.VERSION.RELEASE);
        return info;
    }

    /**
     * One ad event. info is the load-side or show-side eCPM info of the ad (null when none is
     * known yet); error is given for the failure events.
     */
    public static void report(Context context, int event, String adType, GMAdEcpmInfo info, AdError error) {
        JsonObject data = new JsonObject();
        data.addProperty("event", event);
        data.addProperty("adType", adType);
        if (info != null) {
            data.addProperty("network", info.getAdNetworkPlatformName());
            data.addProperty("ritId", info.getAdNetworkRitId());
            data.addProperty("requestId", info.getRequestId());
            data.addProperty("ecpm", info.getPreEcpm());
        }
        if (error != null) {
            data.addProperty("errorCode", error.code);
            data.addProperty("errorMsg", error.message);
        }
        send(context, "ad", data);
    }

    /**
     * One balance change: its title, the reward, the doubled reward, the balance before and
     * after, the videos shown so far, today's ad-show flag and the eCPM rate of the ad behind it.
     */
    public static void reportReward(String title, String amount, String doubleAmount, String oldAmount, String newAmount,
                                    int adVideoShowNum, int todayAdShowFlag, String rate) {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("amount", amount);
        data.addProperty("doubleAmount", doubleAmount);
        data.addProperty("oldAmount", oldAmount);
        data.addProperty("newAmount", newAmount);
        data.addProperty("adVideoShowNum", adVideoShowNum);
        data.addProperty("todayAdShowFlag", todayAdShowFlag);
        data.addProperty("rate", rate);
        send(MyApplication.getContext(), "reward", data);
    }

    public static void reportPaoClick(Context context) {
        send(context, "paoClick", new JsonObject());
    }

    public static void reportWithdrawRequest(Context context) {
        send(context, "withdrawRequest", new JsonObject());
    }

    private static void send(Context context, String kind, JsonObject data) {
        data.addProperty("kind", kind);
        data.addProperty("time", System.currentTimeMillis());
        if (context != null) {
            data.add("commonInfo", getCommonInfo(context));
        }
        Log.i(TAG, data.toString());
    }
}
