/*
 * Stand-in for the mini-app host's launch info (LaunchInfoProvider).
 */
package com.tt.miniapphost;

public interface LaunchInfoProvider {
    interface LaunchInfo {
    }
}
