/*
 * A Runnable that, when run, sets the AppBrandManager singleton's ready flag to false; the host
 * argument is not kept.
 */
package com.bytedance.bdp;

class DeferredTask implements Runnable {
    DeferredTask(ScheduleHost host) {
    }

    @Override // java.lang.Runnable
    public void run() {
        AppBrandManager.getInstance().setReady(false);
    }
}
