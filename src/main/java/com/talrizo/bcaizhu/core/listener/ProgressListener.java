/*
 * Single-method listener that receives integer progress updates.
 */
package com.talrizo.bcaizhu.core.listener;

public interface ProgressListener {
    void onProgressUpdate(int progress);
}
