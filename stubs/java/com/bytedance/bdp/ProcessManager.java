/*
 * Stand-in for the mini-app host's process manager: it counts the empty mini-app
 * processes it was asked to preload, and killing all processes drops them.
 */
package com.bytedance.bdp;

public class ProcessManager {
    private int preloaded;

    public void preloadEmptyProcess(boolean force) {
        preloaded++;
    }

    public void killAllProcess() {
        preloaded = 0;
    }

    public int getPreloadedCount() {
        return preloaded;
    }
}
