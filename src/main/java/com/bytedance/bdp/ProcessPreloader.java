/*
 * A single-method interface that receives a ContextWrapper when a process initializes, for preload
 * work.
 */
package com.bytedance.bdp;

import android.content.ContextWrapper;

public interface ProcessPreloader {
    void preloadOnProcessInit(ContextWrapper contextWrapper);
}
