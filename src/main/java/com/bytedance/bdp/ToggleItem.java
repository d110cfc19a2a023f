package com.bytedance.bdp;

/**
 * Monitor item that also reports whether it is switched on.
 */
public interface ToggleItem extends MonitorBase {
    boolean isEnabled();
}
