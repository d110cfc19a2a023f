/*
 * Acts as the app context for APIs called from Lynx. It exposes the current activity and the Lynx
 * application context, binds a fixed set of service implementations plus any extra ones registered
 * earlier, and sends each API call through the interceptors before the default invoker. An entry
 * given to registerService must be stored before registerServices is called, and it replaces the
 * default for the same class. callLynxModule sends data back to JavaScript by firing a function on
 * a named JS module. The launch info it creates reports itself as unsupported.
 */
package com.bytedance.bdp.bdlynxapi

import android.app.Activity
import android.content.Context
import com.bytedance.bdp.ApiResult
import com.bytedance.bdp.ApiRuntime
import com.bytedance.bdp.ApiService
import com.bytedance.bdp.AccountService
import com.bytedance.bdp.ActivityApiHandler
import com.bytedance.bdp.AppContext
import com.bytedance.bdp.ApiServiceImpl
import com.bytedance.bdp.ActivityApiHandlerImpl
import com.bytedance.bdp.BaseApiRuntime
import com.bytedance.bdp.ClipboardServiceImpl
import com.bytedance.bdp.ClipboardService
import com.bytedance.bdp.DeviceServiceImpl
import com.bytedance.bdp.DefaultApiInvoker
import com.bytedance.bdp.DeviceService
import com.bytedance.bdp.EnvService
import com.bytedance.bdp.EnvServiceImpl
import com.bytedance.bdp.LaunchInfoBase
import com.bytedance.bdp.LocationService
import com.bytedance.bdp.LocationServiceImpl
import com.bytedance.bdp.MediaService
import com.bytedance.bdp.MediaServiceImpl
import com.bytedance.bdp.NavBarService
import com.bytedance.bdp.NavBarServiceImpl
import com.bytedance.bdp.NavigationService
import com.bytedance.bdp.NavigationServiceImpl
import com.bytedance.bdp.NoopPermissionHandler
import com.bytedance.bdp.SandboxApp
import com.bytedance.bdp.ShareService
import com.bytedance.bdp.ShareServiceImpl
import com.bytedance.bdp.StorageService
import com.bytedance.bdp.StorageServiceImpl
import com.bytedance.bdp.SystemInfoService
import com.bytedance.bdp.SystemInfoServiceImpl
import com.bytedance.bdp.ThreadService
import com.bytedance.bdp.ThreadServiceImpl
import com.bytedance.bdp.UiService
import com.bytedance.bdp.UiServiceImpl
import com.bytedance.bdp.NetStateService
import com.bytedance.bdp.appbase.base.ContextService
import com.bytedance.bdp.appbase.base.SandboxAppContext
import com.bytedance.bdp.appbase.service.protocol.api.entity.ApiInvokeInfo
import com.bytedance.bdp.cpapi.lynx.service.impl.netstate.NetStateServiceImpl
import com.lynx.jsbridge.JSModule
import com.lynx.react.bridge.JavaOnlyArray
import com.lynx.tasm.behavior.LynxContext

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

class BDLynxApiContext : AppContext() {

    var activity: Activity? = null
    /**
     * Must be assigned before getApplicationContext or callLynxModule runs, or the lateinit read
     * throws; BDLynxModule assigns it in its constructor.
     */
    lateinit var lynxContext: LynxContext
    var sandboxApp: SandboxApp? = null
    /**
     * EnvServiceImpl receives a lambda that reads this property when called, so a change after
     * registration is still seen.
     */
    var apiModuleName: String =""

    /**
     * Replaceable; the default forwards to the DispatcherService from PluginRegistry.
     */
    var eventDispatcher: EventDispatcher = DefaultEventDispatcher()

    /**
     * Extra services keyed by interface class; a second registration for the same class overwrites
     * the first, and the concurrent map allows registration from other threads.
     */
    private val serviceMap = ConcurrentHashMap<Class<out ContextService<*>>, ContextService<*>>()
    /**
     * Checked in list order; the copy-on-write list lets handleApiInvoke iterate over a stable
     * snapshot.
     */
    private val interceptors = CopyOnWriteArrayList<ApiInterceptor>()

    /**
     * The first interceptor that returns a non-null result wins and the rest are skipped; with no
     * match the runtime is cast to BaseApiRuntime for DefaultApiInvoker, so any other runtime type
     * throws ClassCastException.
     */
    fun  handleApiInvoke(apiRuntime: ApiRuntime, apiInvokeInfo: ApiInvokeInfo): ApiResult? {
        interceptors.forEach {
            val result = it.intercept(apiRuntime, apiInvokeInfo)
            // forEach is inline, so this return leaves handleApiInvoke itself, not just the
            // lambda.
            result?.let { return result }
        }
        return DefaultApiInvoker.invoke(apiRuntime as BaseApiRuntime, apiInvokeInfo)
    }

    override fun getApplicationContext(): Context {
        return lynxContext.applicationContext
    }

    /**
     * Builds the default service map, overlays the registered extras, then binds each pair.
     */
    override fun registerServices() {
        /**
         * base api
         */
        val ability = mutableMapOf<Class<out ContextService<*>>, ContextService<*>>(
            ApiService::class.java to ApiServiceImpl(this),
            StorageService::class.java to StorageServiceImpl(this),
            LocationService::class.java to LocationServiceImpl(this),
            ThreadService::class.java to ThreadServiceImpl(this),
            NavigationService::class.java to NavigationServiceImpl(this),
            ActivityApiHandler::class.java to ActivityApiHandlerImpl(this),
            UiService::class.java to UiServiceImpl(this),
            ClipboardService::class.java to ClipboardServiceImpl(this),
            NetStateService::class.java to NetStateServiceImpl(this),
            EnvService::class.java to EnvServiceImpl(this) { apiModuleName },
            NavBarService::class.java to NavBarServiceImpl(this),
            MediaService::class.java to MediaServiceImpl(this),
            SystemInfoService::class.java to SystemInfoServiceImpl(this),
            ShareService::class.java to ShareServiceImpl(this),
            AccountService::class.java to NoopPermissionHandler(this),
            DeviceService::class.java to DeviceServiceImpl(this),
        )
        // Runs after the defaults are filled in so registered entries win: after
        // registerService(StorageService::class.java, custom), custom is bound instead of
        // StorageServiceImpl.
        ability.putAll(serviceMap)
        // The casts are unchecked and only satisfy bindService's generic signature; generics are
        // erased at runtime.
        ability.forEach { (service: Class<out ContextService<*>>, impl: ContextService<*>) ->
            bindService(
                service as Class<ContextService<SandboxAppContext>>,
                impl as ContextService<SandboxAppContext>
            )
        }
    }

    /**
     * Only stores the pair; it has no effect until registerServices is called.
     */
    fun registerService(serviceClass: Class<out ContextService<*>>, serviceClassImpl: ContextService<*>) {
        serviceMap[serviceClass] = serviceClassImpl
    }

    override fun getCurrentActivity(): Activity? {
        return activity
    }

    override fun createLaunchInfo(): LaunchInfoBase {
        return object : LaunchInfoBase() {
            override fun isSupported(): Boolean {
                return false
            }

            override fun buildExtraJson(): JSONObject? {
                return null
            }
        }
    }


    companion object {

        /**
         * Does nothing if no JS module has that name. Only Boolean, String, Int, Double and Void
         * values are pushed; any other type is dropped, which shifts later positions: ["a", 1L,
         * true] fires as ["a", true].
         */
        fun callLynxModule(bdLynxApiContext: BDLynxApiContext, moduleName: String = "BDLynxAPIModule", funName: String = "trigger", params: ArrayList<Any>) {
            val lynxContext = bdLynxApiContext.lynxContext
            lynxContext.getJSModule(moduleName)?.let { module: JSModule ->
                val arrayParams = JavaOnlyArray()
                (if (params.size > 0) params else null)?.let {
                    for (param in it) {
                        when (param) {
                            is Boolean -> arrayParams.pushBoolean(param)
                            is String -> arrayParams.pushString(param)
                            is Int -> arrayParams.pushInt(param)
                            is Double -> arrayParams.pushDouble(param)
                            is Void -> arrayParams.pushNull()
                            else -> {}
                        }
                    }
                }
                module.fire(funName, arrayParams)
            }
        }
    }
}
