/*
 * Stand-in for the mini-app host's basic info service (BasicInfoDepend).
 */
package com.bytedance.bdp;

public interface BasicInfoDepend {
}
