package com.bytedance.bdp.bdlynxapi;

/**
 * Told whether a uri was opened.
 */
public interface UriCallback {
}
