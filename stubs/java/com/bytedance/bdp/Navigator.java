/*
 * Stand-in for the mini-app host's navigator (Navigator).
 */
package com.bytedance.bdp;

public class Navigator {
}
