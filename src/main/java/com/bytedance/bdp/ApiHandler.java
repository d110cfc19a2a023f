package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

/**
 * What the runtime calls to run one API call. The result goes to the call's listener.
 */
public interface ApiHandler {
    void handleApi(ApiInvokeInfo apiInvokeInfo);
}
