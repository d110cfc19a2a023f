/*
 * Sends debug and warn logs to the BdpLogger service in the plugin registry. It caches the
 * environment name from the EnvConfig service so isLocalTestEnv can compare it with "local_test".
 */
package com.bytedance.bdp.bdpplatform.appbrand;

import android.text.TextUtils;

import com.bytedance.bdp.BdpLogger;
import com.bytedance.bdp.EnvConfig;
import com.bytedance.bdp.EnvConfigProvider;
import com.bytedance.bdp.plugin.registry.PluginRegistry;

public class LogHelper {
    private static String envName = "";


    public static boolean isLocalTestEnv() {
        // The name is fetched only while the cached value is empty, so the lookup repeats on each
        // call until a non-empty name comes back.
        if (TextUtils.isEmpty(envName)) {
            envName = ((EnvConfig) PluginRegistry.getInstance().getService(EnvConfigProvider.class).getConfig()).envName;
        }
        return "local_test".equals(envName);
    }

    public static void logDebug(String tag, String msg) {
        // resolve the environment name while the registry is not enabled yet
        if (!PluginRegistry.getInstance().isEnabled()) {
            isLocalTestEnv();
        }
        getLogger().debug(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        // The same early environment lookup as in logDebug, done before the logger service is
        // fetched.
        if (!PluginRegistry.getInstance().isEnabled()) {
            isLocalTestEnv();
        }
        getLogger().warn(tag, msg);
    }

    private static BdpLogger getLogger() {
        return PluginRegistry.getInstance().getService(BdpLogger.class);
    }
}
