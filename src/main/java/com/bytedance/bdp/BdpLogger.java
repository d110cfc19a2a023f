package com.bytedance.bdp;

/**
 * The log sink registered with PluginRegistry.
 */
public interface BdpLogger extends MonitorBase {
    void debug(String tag, String msg);

    void warn(String tag, String msg);
}
