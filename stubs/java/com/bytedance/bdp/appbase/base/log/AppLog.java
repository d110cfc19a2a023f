/*
 * Stand-in for the mini-app runtime's AppLog: hands on to the AppBrandLogger stand-in.
 */
package com.bytedance.bdp.appbase.base.log;

import com.tt.miniapphost.AppBrandLogger;

public class AppLog {
    public static void d(String tag, Object... msgs) {
        AppBrandLogger.d(tag, msgs);
    }

    public static void i(String tag, Object... msgs) {
        AppBrandLogger.i(tag, msgs);
    }

    public static void e(String tag, Object... msgs) {
        AppBrandLogger.e(tag, msgs);
    }
}
