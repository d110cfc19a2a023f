/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): the UI of an overlay element.
 */
package com.bytedance.ies.xelement.overlay;

import android.view.View;

import com.lynx.tasm.behavior.LynxContext;
import com.lynx.tasm.behavior.ui.LynxUI;

public class LynxOverlayViewProxy extends LynxUI<View> {
    public LynxOverlayViewProxy(LynxContext context) {
        super(context);
    }
}
