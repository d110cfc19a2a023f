package com.bytedance.bdp;

/**
 * Marker of every service that PluginRegistry looks up by class.
 */
public interface MonitorBase {
}
