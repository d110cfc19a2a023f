/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): how a tag of the page is rendered: its UI and shadow node.
 */
package com.lynx.tasm.behavior;

import com.lynx.tasm.behavior.shadow.ShadowNode;
import com.lynx.tasm.behavior.ui.LynxUI;

public abstract class Behavior {
    private final String name;

    public Behavior(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public LynxUI<?> createUI(LynxContext context) {
        return null;
    }

    public ShadowNode createShadowNode() {
        return null;
    }
}
