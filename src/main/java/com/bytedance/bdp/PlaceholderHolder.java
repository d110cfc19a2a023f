/*
 * Holds one shared, empty anonymous PlaceholderBase, created when the class loads and returned by
 * getInstance.
 */
package com.bytedance.bdp;

public class PlaceholderHolder {

    private static PlaceholderBase instance = new PlaceholderBase() {
    };

    public static PlaceholderBase getInstance() {
        return instance;
    }

    public static abstract class PlaceholderBase {

    };
}
