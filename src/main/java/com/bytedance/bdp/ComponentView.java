package com.bytedance.bdp;

/**
 * A native view that a component manager keeps under its componentId.
 */
public interface ComponentView {
}
