/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): an argument list passed to JS.
 */
package com.lynx.react.bridge;

import java.util.ArrayList;

public class JavaOnlyArray extends ArrayList<Object> {
    public void pushBoolean(boolean value) {
        add(value);
    }

    public void pushString(String value) {
        add(value);
    }

    public void pushInt(int value) {
        add(value);
    }

    public void pushDouble(double value) {
        add(value);
    }

    public void pushNull() {
        add(null);
    }
}
