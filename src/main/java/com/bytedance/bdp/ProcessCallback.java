package com.bytedance.bdp;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

/**
 * Receives the other process's answer to a call.
 */
public interface ProcessCallback {
    void onResult(CrossProcessDataEntity result);
}
