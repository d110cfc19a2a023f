/*
 * Process-wide registry of host methods keyed by name, with entry points to invoke them
 * asynchronously or synchronously and to route activity results. Every entry point only checks
 * whether the name is registered and never calls into a HostMethodCallbacks. A registered name
 * gives an error asking for callAsync or callSync to be overridden, and an unknown name gives
 * "host method not found". Both activity-result checks return false in every case. Exceptions are
 * logged at debug level through the registry's BdpLogger and turned into a "native exception"
 * error.
 */
package com.bytedance.bdp.serviceapi.hostimpl.hostmethod;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.bdp.BdpLogger;
import com.bytedance.bdp.plugin.registry.PluginRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BdpHostMethodManager {

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches the holder, which the JVM
     * does lazily and thread-safely.
     */
    private interface SingletonHolder {
        BdpHostMethodManager INSTANCE = new BdpHostMethodManager();
    }

    /**
     * A concurrent map lets registration and lookups run on different threads. It rejects null
     * keys and values, so a null name or handler throws NullPointerException.
     */
    private final Map<String, HostMethodCallbacks> handlers = new ConcurrentHashMap<>();

    private BdpHostMethodManager() {
    }

    public static BdpHostMethodManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Makes methodName known to the invoke and activity-result calls below.
     */
    public void register(String methodName, HostMethodCallbacks handler) {
        // A second registration under the same name replaces the first.
        handlers.put(methodName, handler);
    }


    /**
     * 异步调用 Host 方法
     *
     * @param activity         前台Activity
     * @param methodName       host 方法名
     * @param paramsJsonObject 参数
     * @param callback         回调
     */
    public void invokeAsync(Activity activity, String methodName,
                            JSONObject paramsJsonObject,
                            HostMethodCallbacks.Callback2 callback) {
        try {

            // A null methodName makes this lookup throw, which ends in the "native exception"
            // result below.
            HostMethodCallbacks hostMethodCallbacks = handlers.get(methodName);
            if (hostMethodCallbacks != null) {
                // The result is delivered on the calling thread before the method returns; the
                // activity and params are not read.
                callback.onResult(BdpHostMethodResult.Builder.error(methodName +
                        " can not called by callHostMethod, must override callAsync()").build());
                return;
            }
            callback.onResult(BdpHostMethodResult.Builder.error("host method not found").build());
        } catch (Exception e) {
            PluginRegistry.getInstance().getService(BdpLogger.class).debug("BdpHostMethodManager", "invokeJavaMethodAsync#" + e.getMessage());
            callback.onResult(BdpHostMethodResult.Builder.error("native exception").build());
        }
    }

    /**
     * 同步调用Host方法
     *
     * @param activity         前台Activity
     * @param methodName       host 方法名
     * @param paramsJsonObject 参数
     * @return BdpHostMethodResult 结果
     */
    public BdpHostMethodResult invokeSync(Activity activity, String methodName,
                                          JSONObject paramsJsonObject) {
        try {
            HostMethodCallbacks hostMethodCallbacks = handlers.get(methodName);
            // Mirrors invokeAsync, but returns the error instead of passing it to a callback.
            if (hostMethodCallbacks != null) {
                return BdpHostMethodResult.Builder.error(
                        methodName +
                                " can not called by callHostMethodSync, must override callSync()").build();
            }
            return BdpHostMethodResult.Builder.error("host method not found").build();
        } catch (Exception e) {
            PluginRegistry.getInstance().getService(BdpLogger.class).debug("BdpHostMethodManager", e.getMessage());
            return BdpHostMethodResult.Builder.error("native exception").build();
        }
    }

    public boolean handleActivityResult(String methodName, int requestCode, int resultCode, Intent data) {
        try {
            HostMethodCallbacks hostMethodCallbacks = handlers.get(methodName);
            // Registered and unregistered names alike give false, as does the fallthrough after a
            // caught exception.
            if (hostMethodCallbacks != null) {
                return false;
            }
        } catch (Exception e) {
            PluginRegistry.getInstance().getService(BdpLogger.class).debug("BdpHostMethodManager", e.getMessage());
        }
        return false;
    }

    public boolean shouldHandleActivityResult(String methodName, JSONObject data) {
        try {
            HostMethodCallbacks hostMethodCallbacks = handlers.get(methodName);
            if (hostMethodCallbacks != null) {
                // As in handleActivityResult, every path returns false, whatever data holds.
                return false;
            }
        } catch (Exception e) {
            PluginRegistry.getInstance().getService(BdpLogger.class).debug("BdpHostMethodManager", "shouldHandleActivityResult#" + e.getMessage());
        }
        return false;
    }

}
