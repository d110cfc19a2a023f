/*
 * Stand-in for the mini-app host's app-brand manager: whether the runtime is ready.
 */
package com.bytedance.bdp;

public class AppBrandManager {
    private static final AppBrandManager INSTANCE = new AppBrandManager();
    private boolean ready;

    public static AppBrandManager getInstance() {
        return INSTANCE;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
