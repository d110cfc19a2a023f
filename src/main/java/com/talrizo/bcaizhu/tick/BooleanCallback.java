/*
 * Callback that hands a single boolean result back to its caller.
 */
package com.talrizo.bcaizhu.tick;

public interface BooleanCallback {
    void onResult(boolean result);
}
