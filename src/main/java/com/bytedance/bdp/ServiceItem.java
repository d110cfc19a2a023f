package com.bytedance.bdp;

/**
 * One service description that a plugin contributes to PluginRegistry.getServiceList().
 */
public interface ServiceItem {
}
