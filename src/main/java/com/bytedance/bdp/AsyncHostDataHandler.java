package com.bytedance.bdp;

/**
 * A host-data handler that answers later.
 */
public interface AsyncHostDataHandler {
}
