/*
 * Stand-in for the mini-app host's host action (HostAction).
 */
package com.bytedance.bdp;

public class HostAction {
}
