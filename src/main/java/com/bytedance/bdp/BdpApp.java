package com.bytedance.bdp;

/**
 * One mini-app entry that a plugin contributes to PluginRegistry.getBdpApps().
 */
public interface BdpApp {
}
