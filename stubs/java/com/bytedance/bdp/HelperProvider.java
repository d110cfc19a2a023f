/*
 * Stand-in for the mini-app host's helper provider (HelperProvider).
 */
package com.bytedance.bdp;

public class HelperProvider {
    public interface ActivityHelper {
    }

    public interface MenuHelper {
    }
}
