package com.bytedance.bdp;

/**
 * Gets the outcome of an API call run with an activity (ActivityApiHandler.invokeWithActivity).
 */
public interface ActivityApiCallback {
}
