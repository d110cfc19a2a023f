package com.bytedance.bdp;

import com.tt.miniapphost.util.ProcessUtil;

/**
 * Whether the environment must be checked before the anti-addiction timer runs: outside the
 * mini-app's own process it runs only once the plugin registry is enabled.
 */
final class EnvironmentChecker {
    private EnvironmentChecker() {
    }

    static boolean isCheckRequired() {
        return !ProcessUtil.isAppProcess();
    }
}
