/*
 * Stand-in for the mini-app host's scheduler that runs DeferredTask.
 */
package com.bytedance.bdp;

public class ScheduleHost {
}
