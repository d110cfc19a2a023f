/*
 * Stand-in for the mini-app host's state of a host activity (ActivityState).
 */
package com.bytedance.bdp;

public class ActivityState {
}
