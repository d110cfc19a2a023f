/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): the base of a native module bound to a Lynx context.
 */
package com.lynx.jsbridge;

import com.lynx.tasm.behavior.LynxContext;

public class LynxContextModule {
    protected final LynxContext mLynxContext;

    public LynxContextModule(LynxContext context) {
        this.mLynxContext = context;
    }
}
