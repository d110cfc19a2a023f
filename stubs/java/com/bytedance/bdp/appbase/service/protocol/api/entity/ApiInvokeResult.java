/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: what invokeApi answers at once: a call taken here (isSync),
 * with its answer when it has one now (an asynchronous call's answer goes to its callback), or
 * ASYNC, a call not answered here.
 */
package com.bytedance.bdp.appbase.service.protocol.api.entity;

public class ApiInvokeResult {
    public static final ApiInvokeResult ASYNC = new ApiInvokeResult(false, null);

    private final boolean sync;
    private final ApiCallbackData callbackData;

    public ApiInvokeResult(boolean sync, ApiCallbackData callbackData) {
        this.sync = sync;
        this.callbackData = callbackData;
    }

    public boolean isSync() {
        return sync;
    }

    public ApiCallbackData getCallbackData() {
        return callbackData;
    }
}
