/*
 * Stand-in for the mini-app host's route entry (RouteItem).
 */
package com.bytedance.bdp;

public class RouteItem {
}
