package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;

/**
 * The reply to a host message, answered on behalf of an API handler: a failure fails the handler's
 * call with the host's reason.
 */
public abstract class Callback2<T> {
    private final BaseAppContext handler;

    public Callback2(BaseAppContext handler) {
        this.handler = handler;
    }

    public abstract void onCallback(T data);

    public void onFailed(String reason) {
        handler.callbackData(ApiCallbackData.Builder.createFail(handler.getApiName(), reason, 0).build());
    }
}
