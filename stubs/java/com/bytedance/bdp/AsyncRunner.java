/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: runs an asynchronous call's work.
 */
package com.bytedance.bdp;

public interface AsyncRunner {
    void run(Runnable runnable);
}
