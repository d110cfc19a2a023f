package com.bytedance.bdp;

import com.bytedance.bdp.plugin.registry.PluginRegistry;

/**
 * Started by PluginRegistry.initCore(): from then on the registry counts as enabled.
 */
public class CoreInitializer {
    public static void start() {
        PluginRegistry.getInstance().setEnabled(true);
    }
}
