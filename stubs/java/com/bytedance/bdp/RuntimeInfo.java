/*
 * Stand-in for the mini-app host's runtime info (RuntimeInfo).
 */
package com.bytedance.bdp;

public class RuntimeInfo {
}
