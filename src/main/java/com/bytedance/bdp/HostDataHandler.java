package com.bytedance.bdp;

/**
 * A host-data handler that answers at once: the same as SyncHostDataHandler.
 */
public interface HostDataHandler extends SyncHostDataHandler {
}
