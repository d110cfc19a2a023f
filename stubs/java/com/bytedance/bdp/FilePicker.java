/*
 * Stand-in for the mini-app host's file picker (FilePicker).
 */
package com.bytedance.bdp;

public interface FilePicker {
    interface Callback {
    }
}
