/*
 * Stand-in for the mini-app runtime's bridge between the host process and the mini-app processes.
 */
package com.bytedance.bdp;

public interface CrossProcessBridge {
}
