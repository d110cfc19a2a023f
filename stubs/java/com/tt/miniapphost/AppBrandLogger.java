/*
 * Stand-in for the mini-app host's logger (com.tt.miniapphost.AppBrandLogger): the SDK pieces log
 * a tag and any number of message parts; here they go to android.util.Log, a trailing Throwable
 * with its stack. The SDK's other logger names (MiniAppLogger, BdpLogger, AppLog, DebugLog, the
 * AppBrandLogger.Log of appbase) hand on to this one.
 */
package com.tt.miniapphost;

import android.util.Log;

public class AppBrandLogger {

    public static void log(int priority, String tag, Object... msgs) {
        StringBuilder text = new StringBuilder();
        Throwable error = null;
        for (Object msg : msgs) {
            if (msg instanceof Throwable) {
                error = (Throwable) msg;
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(msg);
        }
        if (error != null) {
            text.append('\n').append(Log.getStackTraceString(error));
        }
        Log.println(priority, tag == null ? "" : tag, text.toString());
    }

    public static void d(String tag, Object... msgs) {
        log(Log.DEBUG, tag, msgs);
    }

    public static void debug(String tag, Object... msgs) {
        log(Log.DEBUG, tag, msgs);
    }

    public static void i(String tag, Object... msgs) {
        log(Log.INFO, tag, msgs);
    }

    public static void info(String tag, Object... msgs) {
        log(Log.INFO, tag, msgs);
    }

    public static void log(String tag, Object... msgs) {
        log(Log.INFO, tag, msgs);
    }

    public static void warn(String tag, Object... msgs) {
        log(Log.WARN, tag, msgs);
    }

    public static void e(String tag, Object... msgs) {
        log(Log.ERROR, tag, msgs);
    }

    public static void error(String tag, Object... msgs) {
        log(Log.ERROR, tag, msgs);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable t) {
        log(Log.ERROR, tag, msg, t);
    }
}
