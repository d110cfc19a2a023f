/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: the API service and its runtime,
 * which asks its router plugins; the default invoker, which answers the APIs of the context's own
 * services (getNetworkType: the NetStateService); and the services a Lynx context binds, named by
 * class (only NetStateService does work here; the others stand for the runtime's services).
 */
package com.bytedance.bdp

import com.bytedance.bdp.appbase.base.ContextService
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiCallbackData
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeInfo
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeResult
import java.util.concurrent.CopyOnWriteArrayList

/** A router's answer to a call: the runtime's result. */
typealias ApiResult = ApiInvokeResult

open class BaseApiRuntime(private val appContext: AppContext) : ApiRuntime {
    private val routers = CopyOnWriteArrayList<ApiRouter>()

    fun registerPlugin(router: ApiRouter) {
        routers.add(router)
    }

    override fun getContext(): AppContext = appContext

    override fun invokeApi(apiInvokeInfo: ApiInvokeInfo): ApiInvokeResult {
        for (router in routers) {
            router.route(apiInvokeInfo)?.let { return it }
        }
        return ApiInvokeResult.ASYNC
    }
}

object DefaultApiInvoker {
    fun invoke(runtime: BaseApiRuntime, info: ApiInvokeInfo): ApiResult? {
        val answer: () -> ApiCallbackData = when (info.apiName) {
            "getNetworkType" -> {
                {
                    val type = runtime.context.getService(NetStateService::class.java).getNetworkType()
                    ApiCallbackData(com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData.Builder
                        .createOk(info.apiName).responseData(JsonBuilder().put("networkType", type)).build())
                }
            }
            else -> return null
        }
        if (info.isSync) {
            return ApiInvokeResult(true, answer())
        }
        info.runner.run { info.callback.onResult(answer()) }
        return ApiInvokeResult(true, null)
    }
}

open class ApiService(context: AppContext) : ContextService<AppContext>(context) {
    val apiRuntime: BaseApiRuntime = BaseApiRuntime(context)

    fun registerPlugin(router: ApiRouter) {
        apiRuntime.registerPlugin(router)
    }
}

class ApiServiceImpl(context: AppContext) : ApiService(context)

/** The network state of the device: wifi, a mobile generation, unknown or none. */
abstract class NetStateService(context: AppContext) : ContextService<AppContext>(context) {
    val sandboxContext: AppContext
        get() = context

    abstract fun getNetworkType(): String
}

typealias BaseService = NetStateService

open class StorageService(context: AppContext) : ContextService<AppContext>(context)
class StorageServiceImpl(context: AppContext) : StorageService(context)
open class LocationService(context: AppContext) : ContextService<AppContext>(context)
class LocationServiceImpl(context: AppContext) : LocationService(context)
open class ThreadService(context: AppContext) : ContextService<AppContext>(context)
class ThreadServiceImpl(context: AppContext) : ThreadService(context)
open class NavigationService(context: AppContext) : ContextService<AppContext>(context)
class NavigationServiceImpl(context: AppContext) : NavigationService(context)
open class UiService(context: AppContext) : ContextService<AppContext>(context)
class UiServiceImpl(context: AppContext) : UiService(context)
open class ClipboardService(context: AppContext) : ContextService<AppContext>(context)
class ClipboardServiceImpl(context: AppContext) : ClipboardService(context)
open class NavBarService(context: AppContext) : ContextService<AppContext>(context)
class NavBarServiceImpl(context: AppContext) : NavBarService(context)
open class MediaService(context: AppContext) : ContextService<AppContext>(context)
class MediaServiceImpl(context: AppContext) : MediaService(context)
open class SystemInfoService(context: AppContext) : ContextService<AppContext>(context)
class SystemInfoServiceImpl(context: AppContext) : SystemInfoService(context)
open class ShareService(context: AppContext) : ContextService<AppContext>(context)
class ShareServiceImpl(context: AppContext) : ShareService(context)
open class DeviceService(context: AppContext) : ContextService<AppContext>(context)
class DeviceServiceImpl(context: AppContext) : DeviceService(context)
open class NetworkService(context: AppContext) : ContextService<AppContext>(context)
class NetworkServiceImpl(context: AppContext) : NetworkService(context)
open class LogService(context: AppContext) : ContextService<AppContext>(context)
open class ConfigService(context: AppContext) : ContextService<AppContext>(context)
open class AccountService(context: AppContext) : ContextService<AppContext>(context)
class AccountServiceImpl(context: AppContext) : AccountService(context)

/** The environment service; its module name is read each time it is asked. */
open class EnvService(context: AppContext) : ContextService<AppContext>(context)
class EnvServiceImpl(context: AppContext, val moduleName: () -> String) : EnvService(context)

class ActivityApiHandlerImpl(context: AppContext) : ActivityApiHandler(context) {
    override fun invokeWithActivity(activity: android.app.Activity?, name: String, params: org.json.JSONObject?, callback: ActivityApiCallback) {
    }

    override fun getActivity(): android.app.Activity? = context.currentActivity
}

class SandboxApp
