/*
 * Exposes an invoke method to Lynx that turns a JavaScript call into an ApiInvokeInfo and runs it
 * on the API service's runtime. That runtime is fetched lazily on the first invoke, and at that
 * point an ApiInvokeHandler is registered as a plugin, so routing comes back into this module's
 * BDLynxApiContext. A second runtime built here travels with each invocation; when asked to invoke
 * an API, it forwards the name and params to JavaScript through callLynxModule and reports ASYNC.
 * Async work is posted to the registry's AsyncService, and results reach the JS callback as
 * strings.
 */
package com.bytedance.bdp.bdlynxapi

import com.bytedance.bdp.ApiCallback
import com.bytedance.bdp.ApiParams
import com.bytedance.bdp.ApiRuntime
import com.bytedance.bdp.ApiService
import com.bytedance.bdp.AsyncRunner
import com.bytedance.bdp.AsyncService
import com.bytedance.bdp.plugin.registry.PluginRegistry
import com.bytedance.bdp.appbase.base.AppBaseContext
import com.bytedance.bdp.appbase.base.log.AppLog
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiCallbackData
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeInfo
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeResult
import com.lynx.jsbridge.LynxContextModule
import com.lynx.jsbridge.LynxMethod
import com.lynx.react.bridge.Callback
import com.lynx.react.bridge.ReadableMap
import com.lynx.tasm.behavior.LynxContext

class BDLynxModule : LynxContextModule {

    companion object {
        const val NAME = "BDLynxModule"
        const val TAG = "BDLynxModule"

        const val EMPTY = ""
    }

    val lynxContext: LynxContext
    var param: Any

    internal val bdLynxApiContext: BDLynxApiContext

    /**
     * Gives each module its own new context.
     */
    constructor(lynxContext: LynxContext) : this(lynxContext, BDLynxApiContext())

    /**
     * param must be a BDLynxApiContext or the cast throws; assigning lynxContext here is what
     * makes the context's lateinit field usable.
     */
    constructor(lynxContext: LynxContext, param: Any) : super(lynxContext) {
        this.lynxContext = lynxContext
        this.param = param
        bdLynxApiContext = (param as BDLynxApiContext).apply {
            this.lynxContext = lynxContext
        }
    }

    /**
     * Registering the plugin happens once, on first access, so routing through ApiInvokeHandler
     * starts only with the first invoke call.
     */
    private val mApiRuntime: ApiRuntime by lazy {
        val apiService = bdLynxApiContext.getService(ApiService::class.java)
        val apiRuntime = apiService.apiRuntime
        apiService.registerPlugin(ApiInvokeHandler(this, apiRuntime))
        apiRuntime
    }

    /**
     * Set as the runtime of each ApiInvokeInfo, so calls it receives go to JavaScript instead of
     * to the API service.
     */
    private val mLynxApiRuntime: ApiRuntime = object : ApiRuntime {
        override fun getContext(): AppBaseContext {
            return bdLynxApiContext
        }
        override fun invokeApi(apiInvokeInfo: ApiInvokeInfo): ApiInvokeResult {
            val params = arrayListOf<Any>()
            params.add(apiInvokeInfo.apiName)
            // Params are sent as one string; the JS side gets [apiName, paramsString].
            params.add(apiInvokeInfo.params.toString())
            BDLynxApiContext.callLynxModule(bdLynxApiContext, params = params)
            return ApiInvokeResult.ASYNC
        }
    }

    class AsyncApiRunner : AsyncRunner {
        override fun run(asyncApiHandleRunnable: Runnable) {
            // Throws NullPointerException if no AsyncService is registered.
            PluginRegistry.getInstance().getService(AsyncService::class.java)!!.post(asyncApiHandleRunnable)
        }
    }

    class ApiCallbackListener(private val callback: Callback?) : ApiCallback {

        override fun onResult(apiCallbackData: ApiCallbackData) {
            AppLog.d(TAG, "ApiService handle asyncEvent result:",  apiCallbackData.payload.toString())
            // A null callback means the result is only logged and then dropped.
            callback?.invoke(apiCallbackData.toString())
        }
    }

    @LynxMethod
    fun invoke(apiName: String, params: ReadableMap?, callback: Callback?): String {

        AppLog.i(TAG, "invoke apiName: $apiName, params: $params")

        val apiParams = ApiParams(params)

        val apiInvokeInfo =
            ApiInvokeInfo.Builder.create(mLynxApiRuntime, apiName, apiParams)
                .setRunner(AsyncApiRunner(), ApiCallbackListener(callback))
                .setSync(false)
                .build()

        val invokeResult = mApiRuntime.invokeApi(apiInvokeInfo)

        // A sync result with no callback data returns an empty string, and the answer later
        // reaches the callback; a non-sync result returns a "no exist api" error JSON with code 0.
        return if (invokeResult.isSync) {
            val resultJson = invokeResult.callbackData
            if (resultJson == null) {
                AppLog.d(
                    TAG,
                    "ApiService handle asyncEvent:",
                    apiName,
                )
                return EMPTY
            }
            AppLog.d(TAG, "ApiService handle syncEvent:", apiName, "result:",  resultJson.payload.toString())
            resultJson.toString()
        } else {
            AppLog.e(TAG, "no exist api apiName: $apiName, params: $params")
            ApiCallbackData.Error.fail(
                apiName,
                "no exist api",
                0,
            )
                .toJson()
                .toString()
        }
    }
}
