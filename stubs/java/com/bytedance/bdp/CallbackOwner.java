/*
 * Stand-in for the mini-app runtime's owner of stored callbacks.
 */
package com.bytedance.bdp;

public class CallbackOwner {
    public interface Callback {
        void invoke();
    }
}
