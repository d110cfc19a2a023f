/*
 * Stand-in for the mini-app host's shortcut timer: running or stopped.
 */
package com.bytedance.bdp;

public class AutoInstallShortcutTimer {
    private boolean running;

    public void start() {
        running = true;
    }

    static void stop(AutoInstallShortcutTimer timer) {
        timer.running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
