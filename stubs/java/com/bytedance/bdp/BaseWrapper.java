/*
 * Stand-in for the mini-app runtime's base of wrappers around a mini-app context.
 */
package com.bytedance.bdp;

public class BaseWrapper {
    protected final AppContext contextHolder;

    public BaseWrapper(AppContext contextHolder) {
        this.contextHolder = contextHolder;
    }
}
