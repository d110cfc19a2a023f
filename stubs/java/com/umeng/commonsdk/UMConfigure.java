/*
 * Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), which no registry serves:
 * the calls the app makes. Init and the policy grant are written to the log; the OAID query is
 * answered on the main thread with the empty id of a device without an OAID service.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init deviceType=" + deviceType);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        Log.i("UMConfigure", "policy granted=" + granted);
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}
