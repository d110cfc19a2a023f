package com.bytedance.bdp.appbase.base;

import com.bytedance.bdp.AppContext;

/**
 * A service bound to one mini-app context.
 */
public abstract class ContextService<T extends AppContext> {
    private final T context;

    public ContextService(T context) {
        this.context = context;
    }

    public final T getContext() {
        return context;
    }
}
