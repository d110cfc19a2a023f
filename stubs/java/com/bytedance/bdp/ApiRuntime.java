/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: a runtime that takes API calls (invokeApi)
 * for one mini-app context; it is the API context (ApiContext) the SDK's handlers run in.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeInfo;
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeResult;

public interface ApiRuntime extends ApiContext {
    AppContext getContext();

    ApiInvokeResult invokeApi(ApiInvokeInfo apiInvokeInfo);

    @Override
    default AppContext getAppContext() {
        return getContext();
    }

    interface Ui {
        interface Events {
            interface Listener {
            }
        }
    }
}
