/*
 * Stand-in for the mini-app host's host info service (HostInfoDepend).
 */
package com.bytedance.bdp;

import com.tt.miniapphost.LaunchInfoProvider;

public interface HostInfoDepend {
    LaunchInfoProvider.LaunchInfo getLaunchInfo();

    HostServiceHolder.HostService getHostService();
}
