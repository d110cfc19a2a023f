/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): the context of one Lynx view: an Android context wrapper
 * that knows the JS modules of its page (the page registers them).
 */
package com.lynx.tasm.behavior;

import android.content.Context;
import android.content.ContextWrapper;

import com.lynx.jsbridge.JSModule;

import java.util.HashMap;
import java.util.Map;

public class LynxContext extends ContextWrapper {
    private final Map<String, JSModule> jsModules = new HashMap<>();

    public LynxContext(Context base) {
        super(base);
    }

    public void registerJSModule(String name, JSModule module) {
        jsModules.put(name, module);
    }

    public JSModule getJSModule(String name) {
        return jsModules.get(name);
    }
}
