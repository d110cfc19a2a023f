/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: a plugin of the runtime that may answer a call
 * (null: not answered).
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeInfo;
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeResult;

public interface ApiRouter {
    ApiInvokeResult route(ApiInvokeInfo apiInvokeInfo);
}
