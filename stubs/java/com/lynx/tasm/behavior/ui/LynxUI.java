/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): the UI of one element.
 */
package com.lynx.tasm.behavior.ui;

import com.lynx.tasm.behavior.LynxContext;

public abstract class LynxUI<T> {
    protected final LynxContext context;

    public LynxUI(LynxContext context) {
        this.context = context;
    }
}
