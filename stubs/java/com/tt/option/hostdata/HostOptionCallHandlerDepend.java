/*
 * Stand-in for the mini-app host's host-data service (HostOptionCallHandlerDepend): the
 * handlers that answer host-data calls.
 */
package com.tt.option.hostdata;

import com.bytedance.bdp.AsyncHostDataHandler;
import com.bytedance.bdp.SyncHostDataHandler;

import java.util.List;

public interface HostOptionCallHandlerDepend {
    List<AsyncHostDataHandler> createAsyncHostDataHandlerList();

    List<SyncHostDataHandler> createSyncHostDataHandlerList();
}
