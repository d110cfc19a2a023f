/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: the host's worker, registered with PluginRegistry.
 */
package com.bytedance.bdp;

public interface AsyncService extends MonitorBase {
    void post(Runnable runnable);
}
