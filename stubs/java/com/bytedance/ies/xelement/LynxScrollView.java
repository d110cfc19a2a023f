/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): the UI of a scroll-view element.
 */
package com.bytedance.ies.xelement;

import android.view.View;

import com.lynx.tasm.behavior.LynxContext;
import com.lynx.tasm.behavior.ui.LynxUI;

public class LynxScrollView extends LynxUI<View> {
    public LynxScrollView(LynxContext context) {
        super(context);
    }
}
