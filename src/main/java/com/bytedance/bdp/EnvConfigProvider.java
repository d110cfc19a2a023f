package com.bytedance.bdp;

/**
 * Supplies the EnvConfig; registered with PluginRegistry by the host.
 */
public interface EnvConfigProvider extends MonitorBase {
    Object getConfig();
}
