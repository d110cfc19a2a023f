/*
 * Supplies an AdCallback whose success, failure, not-supported and context-exception callbacks all
 * do nothing, for callers that need none of the outcomes.
 */
package com.bytedance.pangolin.game.ad.callback;

import com.bytedance.bdp.appbase.service.protocol.ad.callback.AdCallback;

public class SimpleAdCallback extends AdCallback {
    @Override
    public void onFailure(int statusCode, String message, Throwable throwable) {
    }

    @Override
    public void onSuccess(Object object) {
    }

    @Override
    public void onNotSupported() {
    }

    @Override
    public void onContextException() {
    }
}
