package com.tt.miniapphost.process.data;

/**
 * Where the answer to a call goes: the calling process and its callback id.
 */
public class CrossProcessCallbackEntity {
    private final String processIdentify;
    private final int callbackId;

    public CrossProcessCallbackEntity(String processIdentify, int callbackId) {
        this.processIdentify = processIdentify;
        this.callbackId = callbackId;
    }

    public String getProcessIdentify() {
        return processIdentify;
    }

    public int getCallbackId() {
        return callbackId;
    }
}
