package com.talrizo.bcaizhu.audit.util;

public class LogUtil {
    /**
     * Shared flag that both methods below check before doing any work.
     */
    public static boolean enabled = true;

    // Output is switched off; the methods produce no log lines.
    public static void logMessage(String tag, String message) {
        if (enabled) {
        }
    }

    public static void logValue(String tag, int value) {
        if (enabled) {
        }
    }
}
