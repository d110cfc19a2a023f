/*
 * Stand-in for the mini-app host's host service holder (HostServiceHolder).
 */
package com.bytedance.bdp;

public class HostServiceHolder {
    public interface HostService {
    }
}
