/*
 * Stand-in for the mini-app runtime's IPC bridge between the host process and the mini-app
 * processes. Here every process is this one: a call to any process reaches the listener set on
 * the bridge, and its answer comes back to the caller.
 */
package com.bytedance.bdp;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public class CrossProcessBridgeImpl implements CrossProcessBridge {
    private CrossProcessListener listener;

    public void setListener(CrossProcessListener listener) {
        this.listener = listener;
    }

    public void dispatch(CrossProcessCallEntity call, int callbackId) {
        deliver(call);
    }

    public void send(CrossProcessCallEntity call, ProcessCallback callback) {
        CrossProcessDataEntity answer = deliver(call);
        if (callback != null) {
            callback.onResult(answer);
        }
    }

    public CrossProcessDataEntity request(CrossProcessCallEntity call) {
        return deliver(call);
    }

    private CrossProcessDataEntity deliver(CrossProcessCallEntity call) {
        return listener == null ? null : listener.onCall(call);
    }
}
