/*
 * Stand-in for the mini-app host's network info (NetworkInfo).
 */
package com.bytedance.bdp;

public class NetworkInfo {
}
