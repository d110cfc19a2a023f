/*
 * Stand-in for the mini-app host's storage manager: the mini-apps' storage is the
 * app's private folder miniapp_storage, and cleaning deletes what it holds.
 */
package com.tt.miniapp.storage;

import android.content.Context;

import java.io.File;

public class StorageManagerImpl {
    private final Context context;

    public StorageManagerImpl(Context context) {
        this.context = context;
    }

    public File getStorageDir() {
        return context.getDir("miniapp_storage", Context.MODE_PRIVATE);
    }

    public void cleanAllMiniAppStorage() {
        delete(getStorageDir(), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
