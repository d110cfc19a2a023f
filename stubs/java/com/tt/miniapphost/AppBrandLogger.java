// Stand-in for the mini-app host's logger (com.tt.miniapphost.AppBrandLogger): writes to
// android.util.Log. A Throwable as the last message part goes to Log with its stack.
package com.tt.miniapphost;

import android.util.Log;

public final class AppBrandLogger {
    private AppBrandLogger() {
    }

    public static void debug(String tag, Object... msgs) {
        log(Log.DEBUG, tag, msgs);
    }

    public static void d(String tag, Object... msgs) {
        log(Log.DEBUG, tag, msgs);
    }

    public static void info(String tag, Object... msgs) {
        log(Log.INFO, tag, msgs);
    }

    public static void i(String tag, Object... msgs) {
        log(Log.INFO, tag, msgs);
    }

    public static void log(String tag, Object... msgs) {
        log(Log.INFO, tag, msgs);
    }

    public static void warn(String tag, Object... msgs) {
        log(Log.WARN, tag, msgs);
    }

    public static void error(String tag, Object... msgs) {
        log(Log.ERROR, tag, msgs);
    }

    public static void e(String tag, Object... msgs) {
        log(Log.ERROR, tag, msgs);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable t) {
        log(Log.ERROR, tag, msg, t);
    }

    private static void log(int priority, String tag, Object... msgs) {
        StringBuilder text = new StringBuilder();
        Throwable t = null;
        for (int i = 0; i < msgs.length; i++) {
            if (i == msgs.length - 1 && msgs[i] instanceof Throwable) {
                t = (Throwable) msgs[i];
                break;
            }
            if (text.length() > 0) text.append(' ');
            text.append(msgs[i]);
        }
        Log.println(priority, tag, t == null ? text.toString() : text + "\n" + Log.getStackTraceString(t));
    }
}
