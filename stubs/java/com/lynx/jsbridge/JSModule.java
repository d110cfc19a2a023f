/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): a JS module native code fires functions of.
 */
package com.lynx.jsbridge;

import com.lynx.react.bridge.JavaOnlyArray;

public interface JSModule {
    void fire(String funName, JavaOnlyArray args);
}
