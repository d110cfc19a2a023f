/*
 * Stand-in for the mini-app host's callback service (CallbackRegistry).
 */
package com.bytedance.bdp;

public interface CallbackRegistry {
    interface Callback {
    }

    void registerCallback(String eventType, Callback callback);
}
