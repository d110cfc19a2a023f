/*
 * Stand-in for the mini-app runtime's appbase AppBrandLogger (its nested Log): hands on to the
 * com.tt.miniapphost.AppBrandLogger stand-in.
 */
package com.bytedance.bdp.appbase.base;

public class AppBrandLogger {
    public static class Log {
        public static void e(String tag, Object... msgs) {
            com.tt.miniapphost.AppBrandLogger.e(tag, msgs);
        }

        public static void i(String tag, Object... msgs) {
            com.tt.miniapphost.AppBrandLogger.i(tag, msgs);
        }
    }
}
