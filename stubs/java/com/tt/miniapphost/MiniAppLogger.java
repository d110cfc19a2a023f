/*
 * Stand-in for the mini-app host's MiniAppLogger: hands on to the AppBrandLogger stand-in.
 */
package com.tt.miniapphost;

public class MiniAppLogger {
    public static void debug(String tag, Object... msgs) {
        AppBrandLogger.debug(tag, msgs);
    }

    public static void info(String tag, Object... msgs) {
        AppBrandLogger.info(tag, msgs);
    }

    public static void error(String tag, Object... msgs) {
        AppBrandLogger.error(tag, msgs);
    }
}
