package com.bytedance.bdp.bdlynxapi;

import com.bytedance.bdp.ApiRuntime;
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeInfo;
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeResult;

/**
 * May answer an API call before the default invoker (null: not answered).
 */
public interface ApiInterceptor {
    ApiInvokeResult intercept(ApiRuntime apiRuntime, ApiInvokeInfo apiInvokeInfo);
}
