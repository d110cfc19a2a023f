/*
 * Callback contract for a download: start, integer progress, success with a path, or an error
 * message.
 */
package com.talrizo.bcaizhu.core.listener;

public interface DownloadCallback {

    void onStart();

    void onProgress(int progress);

    void onSuccess(String path);

    void onError(String msg);
}
