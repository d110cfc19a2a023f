package com.bytedance.bdp;

/**
 * A part of the runtime bound to one mini-app context.
 */
public class BaseModule {
    protected final AppContext appContext;

    public BaseModule(AppContext appContext) {
        this.appContext = appContext;
    }
}
