package com.bytedance.bdp.plugin.registry;

import com.bytedance.bdp.BdpApp;
import com.bytedance.bdp.MonitorBase;
import com.bytedance.bdp.NoOpProvider;
import com.bytedance.bdp.SceneResolver;
import com.bytedance.bdp.ServiceItem;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The SDK's own defaults, registered when PluginRegistry is created: a SceneResolver that knows no
 * scenes. Services the host registers take precedence.
 */
class DefaultBdpPlugin implements BdpPlugin {
    @Override
    public List<BdpApp> getBdpApps() {
        return null;
    }

    @Override
    public Map<String, Class<? extends MonitorBase>> getServiceClassMap() {
        return Collections.<String, Class<? extends MonitorBase>>singletonMap(SceneResolver.class.getName(), NoOpProvider.class);
    }

    @Override
    public List<ServiceItem> getServiceList() {
        return null;
    }
}
