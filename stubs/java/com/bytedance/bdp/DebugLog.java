/*
 * Stand-in for the mini-app runtime's DebugLog: hands on to the AppBrandLogger stand-in.
 */
package com.bytedance.bdp;

import com.tt.miniapphost.AppBrandLogger;

public class DebugLog {
    public static void log(String tag, String msg) {
        AppBrandLogger.d(tag, msg);
    }
}
