/*
 * Stand-in for the mini-app host's foreground tracker: its listeners hear when the
 * app comes to the foreground and goes to the background.
 */
package com.tt.miniapp.manager;

public class ForegroundManager {
    public abstract static class ForegroundListener {
        public abstract void onForeground();

        public abstract void onBackground();
    }
}
