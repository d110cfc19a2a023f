/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): the UI of a text element.
 */
package com.lynx.tasm.behavior.ui.text;

import android.view.View;

import com.lynx.tasm.behavior.LynxContext;
import com.lynx.tasm.behavior.ui.LynxUI;

public class UIText extends LynxUI<View> {
    public UIText(LynxContext context) {
        super(context);
    }
}
