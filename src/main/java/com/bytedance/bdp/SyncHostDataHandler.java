package com.bytedance.bdp;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

/**
 * Answers one type of host-data call at once.
 */
public interface SyncHostDataHandler {
    String getType();

    CrossProcessDataEntity provide(CrossProcessDataEntity args);
}
