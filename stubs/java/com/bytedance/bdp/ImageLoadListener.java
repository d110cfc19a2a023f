/*
 * Stand-in for the mini-app runtime's image load listener.
 */
package com.bytedance.bdp;

public interface ImageLoadListener {
}
