/*
 * Sends every routed API invocation to the owning module's BDLynxApiContext, which tries its
 * interceptors and then the default invoker, passing the runtime captured at construction.
 */
package com.bytedance.bdp.bdlynxapi

import com.bytedance.bdp.ApiRouter
import com.bytedance.bdp.ApiResult
import com.bytedance.bdp.ApiRuntime
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeInfo

class ApiInvokeHandler internal constructor(
    private val factory: BDLynxModule,
    private val apiRuntime: ApiRuntime,
) : ApiRouter {

    override fun route(apiInvokeInfo: ApiInvokeInfo): ApiResult? {
        return factory.bdLynxApiContext.handleApiInvoke(apiRuntime, apiInvokeInfo)
    }
}
