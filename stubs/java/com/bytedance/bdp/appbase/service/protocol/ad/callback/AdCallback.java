/* Stand-in for the mini-app host's ad callback (com.bytedance.bdp.appbase), which no registry serves: how an ad request is answered. */
package com.bytedance.bdp.appbase.service.protocol.ad.callback;

public abstract class AdCallback {
    public abstract void onFailure(int statusCode, String message, Throwable throwable);

    public abstract void onSuccess(Object object);

    public abstract void onNotSupported();

    public abstract void onContextException();
}
