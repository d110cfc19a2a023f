/*
 * Callback that reports a single int index back to its caller.
 */
package com.talrizo.bcaizhu.tick;

public interface IntCallback {
    void onIndex(int index);
}
