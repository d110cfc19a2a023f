/*
 * Stand-in for the mini-app host's process helper: in this host the mini-app runs
 * in the app's own process.
 */
package com.tt.miniapphost.util;

public class ProcessUtil {
    public static boolean isAppProcess() {
        return true;
    }
}
