/*
 * Stand-in for the mini-app host's route list service (ListProcessDepend).
 */
package com.bytedance.bdp;

import java.util.List;

public interface ListProcessDepend {
    List<RouteItem> processList(List<RouteItem> list);
}
