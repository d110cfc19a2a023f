/*
 * Stand-in for the mini-app host's activity result callback (ActivityResultCallback).
 */
package com.bytedance.bdp;

public interface ActivityResultCallback {
}
