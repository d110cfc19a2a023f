package com.bytedance.bdp;

/**
 * Why launching an app failed: it is missing, or it would not open.
 */
public enum LaunchFailType {
    NO_SUCH_APP,
    LAUNCH_FAILED
}
