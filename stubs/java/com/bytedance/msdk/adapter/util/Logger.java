/* Stand-in for GroMore's com.bytedance.msdk.adapter.util.Logger: writes to the Android log. */
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
