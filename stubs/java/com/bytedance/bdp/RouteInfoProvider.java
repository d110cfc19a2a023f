/*
 * Stand-in for the mini-app host's route info service (RouteInfoProvider).
 */
package com.bytedance.bdp;

public interface RouteInfoProvider {
    interface RouteInfo {
    }

    RouteInfo getRouteInfo();
}
