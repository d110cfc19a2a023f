/*
 * Stand-in for the mini-app platform's SO install status manager: it keeps the
 * callbacks registered with it.
 */
package com.bytedance.bdp.bdpplatform.so;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InstallStatusManager {
    private static final InstallStatusManager INSTANCE = new InstallStatusManager();
    private final List<InstallStatusCallback> callbacks = new CopyOnWriteArrayList<>();

    public static InstallStatusManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(InstallStatusCallback callback) {
        callbacks.add(callback);
    }

    public List<InstallStatusCallback> getCallbacks() {
        return callbacks;
    }
}
