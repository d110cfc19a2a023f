/*
 * Stand-in for the mini-app host's launch event (LaunchEvent).
 */
package com.bytedance.bdp;

public class LaunchEvent {
}
