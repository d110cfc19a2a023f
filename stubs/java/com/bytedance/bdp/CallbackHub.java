/*
 * Stand-in for the mini-app host's callback hub (CallbackHub).
 */
package com.bytedance.bdp;

public class CallbackHub {
    public interface Callback {
    }
}
