package com.bytedance.bdp;

/**
 * Listeners of a download task.
 */
public class TaskCallbacks {
    public interface Listener extends DownloadManager.TaskCallback {
    }
}
