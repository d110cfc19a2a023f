/*
 * Callback that only signals an operation has finished, with no value.
 */
package com.talrizo.bcaizhu.tick;

public interface VoidCallback {
    void onDone();
}
