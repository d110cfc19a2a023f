package com.bytedance.bdp;

/**
 * Gets the outcome of inserting a native component view (AbstractComponentManager.insertView).
 */
public interface InsertCallback {
}
