/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): a JS callback native code answers through.
 */
package com.lynx.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
