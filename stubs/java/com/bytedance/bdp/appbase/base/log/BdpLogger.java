/*
 * Stand-in for the mini-app runtime's static BdpLogger: hands on to the AppBrandLogger stand-in.
 */
package com.bytedance.bdp.appbase.base.log;

import com.tt.miniapphost.AppBrandLogger;

public class BdpLogger {
    public static void i(String tag, Object... msgs) {
        AppBrandLogger.i(tag, msgs);
    }

    public static void info(String tag, Object... msgs) {
        AppBrandLogger.info(tag, msgs);
    }

    public static void debug(String tag, Object... msgs) {
        AppBrandLogger.debug(tag, msgs);
    }
}
