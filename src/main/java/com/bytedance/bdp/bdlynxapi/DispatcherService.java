package com.bytedance.bdp.bdlynxapi;

import com.bytedance.bdp.MonitorBase;

/**
 * The host's EventDispatcher, registered with PluginRegistry.
 */
public interface DispatcherService extends EventDispatcher, MonitorBase {
}
