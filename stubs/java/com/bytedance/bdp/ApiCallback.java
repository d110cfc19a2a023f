/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: gets the result of an asynchronous call.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiCallbackData;

public interface ApiCallback {
    void onResult(ApiCallbackData apiCallbackData);
}
