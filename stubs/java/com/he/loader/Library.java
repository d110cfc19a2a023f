/*
 * Stand-in for the mini-app engine's native library loader hook (Library.Loader).
 */
package com.he.loader;

public class Library {
    public interface Loader {
        void load(String libName);

        String getMiniAppSoPluginDir();

        String getSoPluginDir();
    }
}
