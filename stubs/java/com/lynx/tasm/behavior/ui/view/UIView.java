/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): the UI of a view element.
 */
package com.lynx.tasm.behavior.ui.view;

import android.view.View;

import com.lynx.tasm.behavior.LynxContext;
import com.lynx.tasm.behavior.ui.LynxUI;

public class UIView extends LynxUI<View> {
    public UIView(LynxContext context) {
        super(context);
    }
}
