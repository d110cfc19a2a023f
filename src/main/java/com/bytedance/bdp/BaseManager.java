package com.bytedance.bdp;

import com.bytedance.bdp.appbase.base.ContextService;

/**
 * A manager of one mini-app context, kept in the host's manager registry under its class.
 */
public abstract class BaseManager extends ContextService<AppContext> {
    public BaseManager(AppContext context) {
        super(context);
    }
}
