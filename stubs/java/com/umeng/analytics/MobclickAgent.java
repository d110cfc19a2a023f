/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no registry serves:
 * errors and events the app reports are written to the log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void reportError(Context context, Throwable error) {
        Log.w("MobclickAgent", "reportError", error);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "onEvent " + eventId);
    }
}
