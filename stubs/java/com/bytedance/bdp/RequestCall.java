/*
 * Stand-in for the mini-app host's wrapped request call (RequestCall).
 */
package com.bytedance.bdp;

public interface RequestCall {
    interface Original {
    }
}
