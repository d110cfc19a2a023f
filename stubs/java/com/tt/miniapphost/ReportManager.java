/*
 * Stand-in for the mini-app host's report manager: whether it was initialised.
 */
package com.tt.miniapphost;

public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private boolean initialized;

    public static ReportManager getInst() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
