/*
 * Stand-in for the mini-app host's launch event service (LaunchEventService).
 */
package com.bytedance.bdp;

public interface LaunchEventService {
    void onLaunchEvent(LaunchEvent event);
}
