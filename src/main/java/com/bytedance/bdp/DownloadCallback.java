/*
 * Handles the HTTP outcome of one download run by DownloadManager. A network failure is logged and
 * passed to the listener, if there is one, as "download fail" with the exception, and the task
 * callback is not told. A response is handed back to DownloadManager.saveResponse together with
 * the target file and both callbacks.
 */
package com.bytedance.bdp;

import androidx.annotation.NonNull;

import com.tt.miniapphost.MiniAppLogger;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

class DownloadCallback extends BaseHttpCallback {
    DownloadCallback(DownloadManager downloadManager, DownloadManager.DownloadListener listener, String dir, String fileName, DownloadManager.TaskCallback taskCallback) {
        this.downloadManager = downloadManager;
        this.listener = listener;
        this.dir = dir;
        this.fileName = fileName;
        this.taskCallback = taskCallback;
    }

    final DownloadManager downloadManager;
    final String dir;
    final String fileName;
    final DownloadManager.DownloadListener listener;
    final DownloadManager.TaskCallback taskCallback;

    @Override
    public void onFailure(final Call call, final IOException ex) {
        MiniAppLogger.error("tma_DownloadManager", "onFailure", ex);
        if (listener != null) {
            listener.onFail("download fail", ex);
        }
    }

    @Override
    public void handleResponse(Call call, @NonNull Response response) {
        // The target is the directory and name given at construction, so dir "/cache" with
        // fileName "a.zip" gives /cache/a.zip.
        File outputFile = new File(dir, fileName);
        this.downloadManager.saveResponse(response, outputFile, listener, taskCallback);
    }
}
