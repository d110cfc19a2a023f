/*
 * Stand-in for the mini-app host's AppLogger: logs through the AppBrandLogger stand-in, and tells
 * whether the host runs in debug mode (this stand-in host is a release build: no).
 */
package com.tt.miniapphost.util;

import com.tt.miniapphost.AppBrandLogger;

public class AppLogger {
    public static boolean isDebugMode() {
        return false;
    }

    public static void e(String tag, Object... msgs) {
        AppBrandLogger.e(tag, msgs);
    }
}
