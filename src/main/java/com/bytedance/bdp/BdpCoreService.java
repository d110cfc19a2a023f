package com.bytedance.bdp;

/**
 * The host's plugin loader, which PluginRegistry asks for the classes of pending plugins.
 */
public interface BdpCoreService extends MonitorBase {
    boolean checkPlugin(String pluginPackage);

    Class<?> loadPluginClass(String pluginPackage, String className);

    Class<?> findPluginClass(String pluginPackage, String className);
}
