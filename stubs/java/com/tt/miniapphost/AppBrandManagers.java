/*
 * Stand-in for the mini-app host's managers: the process and storage managers the
 * host sets.
 */
package com.tt.miniapphost;

import com.bytedance.bdp.ProcessManager;
import com.tt.miniapp.storage.StorageManagerImpl;

public class AppBrandManagers {
    private static ProcessManager processManager;
    private static StorageManagerImpl storageManager;

    public static void init(ProcessManager processes, StorageManagerImpl storage) {
        processManager = processes;
        storageManager = storage;
    }

    public static ProcessManager getProcessManager() {
        return processManager;
    }

    public static StorageManagerImpl getStorageManager() {
        return storageManager;
    }
}
