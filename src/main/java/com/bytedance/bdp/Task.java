/*
 * Single unit of work, run by calling execute with no arguments.
 */
package com.bytedance.bdp;

public interface Task {
    void execute();
}
