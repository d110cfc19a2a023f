package com.bytedance.bdp;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

/**
 * Handles the calls that reach this process and gives their answer (or null).
 */
public interface CrossProcessListener {
    CrossProcessDataEntity onCall(CrossProcessCallEntity call);
}
