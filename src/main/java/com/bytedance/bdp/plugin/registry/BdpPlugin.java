package com.bytedance.bdp.plugin.registry;

import com.bytedance.bdp.BdpApp;
import com.bytedance.bdp.MonitorBase;
import com.bytedance.bdp.ServiceItem;

import java.util.List;
import java.util.Map;

/**
 * What one plugin adds to PluginRegistry: its apps, its service classes by the name of the class
 * they are looked up under, and its service items. Each may be null.
 */
public interface BdpPlugin {
    List<BdpApp> getBdpApps();

    Map<String, Class<? extends MonitorBase>> getServiceClassMap();

    List<ServiceItem> getServiceList();
}
