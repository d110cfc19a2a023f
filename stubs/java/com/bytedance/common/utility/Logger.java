/* Stand-in for ByteDance's common Logger: writes to the Android log. */
package com.bytedance.common.utility;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
