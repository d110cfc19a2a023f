/*
 * Stand-in for the mini-app host's host state (HostState).
 */
package com.bytedance.bdp;

public class HostState {
}
