package com.bytedance.bdp.bdlynxapi;

/**
 * Gets the result of a host method call.
 */
public interface MethodCallback {
}
