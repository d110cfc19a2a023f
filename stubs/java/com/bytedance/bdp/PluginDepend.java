/*
 * Stand-in for the mini-app host's plugin service (PluginDepend).
 */
package com.bytedance.bdp;

import com.tt.miniapphost.HostRuntime;
import com.tt.miniapphost.PluginInfo;

import java.util.List;

public interface PluginDepend {
    List<PluginInfo> getPluginList(HostRuntime runtime);
}
