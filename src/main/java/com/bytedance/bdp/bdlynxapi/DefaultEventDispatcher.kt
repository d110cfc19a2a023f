/*
 * Implements EventDispatcher by passing every call unchanged to the DispatcherService from
 * PluginRegistry. The service is looked up on first use rather than at construction, and the !!
 * makes that first call throw if no DispatcherService is registered.
 */
package com.bytedance.bdp.bdlynxapi

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.bytedance.bdp.plugin.registry.PluginRegistry

import org.json.JSONObject

open class DefaultEventDispatcher : EventDispatcher {

    private val handlerLazy = lazy {
        PluginRegistry.getInstance().getService(DispatcherService::class.java)!!
    }
    private val handler: DispatcherService by handlerLazy

    override fun dispatchEvent(eventName: String, eventData: JSONObject) {
        handler.dispatchEvent(eventName, eventData)
    }

    override fun openUri(context: Context, uri: Uri, callback: UriCallback) {
        handler.openUri(context, uri, callback)
    }

    override fun callMethod(
        activity: Activity?,
        method: String,
        params: JSONObject?,
        callback: MethodCallback,
    ) {
        handler.callMethod(activity, method, params, callback)
    }
}
