package com.bytedance.bdp.plugin.registry;

import com.bytedance.bdp.MonitorBase;

/**
 * Creates a service PluginRegistry has no class for; null when it can't.
 */
public interface ServiceFactory {
    <T extends MonitorBase> T create(Class<T> cls);
}
