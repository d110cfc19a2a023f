/*
 * Stand-in for the mini-app host's resource helper: strings of the host's application.
 */
package com.tt.miniapphost.util;

import com.tt.miniapphost.HostRuntime;

public class ResourceUtil {
    public static String getString(int resId) {
        return HostRuntime.getInstance().getContext().getString(resId);
    }
}
