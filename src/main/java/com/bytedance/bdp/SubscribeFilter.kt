package com.bytedance.bdp

import android.util.ArrayMap
import com.tt.miniapp.AppContext
import com.tt.miniapp.manager.LoginStateManager
import com.tt.miniapp.subscribe.SubscribeMsgService
import com.tt.miniapphost.HostRuntime
import org.json.JSONArray

/**
 * One link of the chain that checks the template ids of a subscription request before the user
 * is asked. A link passes the ids it keeps on to the next one, or ends the request by calling back
 * its outcome and returning null.
 */
abstract class SubscribeFilter(
    protected val callback: ResultCallback<ArrayMap<String, String>, ErrorCode>?,
    private val next: SubscribeFilter?
) {
    fun filter(items: JSONArray, authResults: ArrayMap<String, String>): JSONArray? {
        val kept = check(items, authResults) ?: return null
        return if (next != null) next.filter(kept, authResults) else kept
    }

    protected abstract fun check(items: JSONArray, authResults: ArrayMap<String, String>): JSONArray?

    protected fun end(result: CallbackResult<ArrayMap<String, String>, ErrorCode>): JSONArray? {
        callback?.onResult(result)
        return null
    }

    protected val service: SubscribeMsgService?
        get() = AppContext.getInstance().getService(SubscribeMsgService::class.java)
}

/**
 * Keeps each non-empty template id once; a request without any fails.
 */
class TemplateIdFilter(callback: ResultCallback<ArrayMap<String, String>, ErrorCode>?, next: SubscribeFilter?) : SubscribeFilter(callback, next) {
    override fun check(items: JSONArray, authResults: ArrayMap<String, String>): JSONArray? {
        val ids = LinkedHashSet<String>()
        for (i in 0 until items.length()) {
            items.optString(i).takeIf { it.isNotEmpty() }?.let { ids.add(it) }
        }
        return if (ids.isEmpty()) end(CallbackResult.factory.fail("tmplIds is empty")) else JSONArray(ids)
    }
}

/**
 * Drops the templates the user refused for good (not to be asked again, switch off), recording
 * them as rejected; when none is left, the request ends with the results so far.
 */
class PermissionCheckHandler(callback: ResultCallback<ArrayMap<String, String>, ErrorCode>?, next: SubscribeFilter?) : SubscribeFilter(callback, next) {
    override fun check(items: JSONArray, authResults: ArrayMap<String, String>): JSONArray? {
        val service = service ?: return end(CallbackResult.factory.fail("service not found"))
        val kept = JSONArray()
        for (i in 0 until items.length()) {
            val id = items.optString(i)
            if (service.isTemplateMsgNoAsk(id) && !service.isTemplateMsgSwitchOn(id)) {
                authResults[id] = "reject"
            } else {
                kept.put(id)
            }
        }
        return if (kept.length() == 0) end(CallbackResult.factory.success(authResults)) else kept
    }
}

/**
 * A user who is not logged in is asked to log in later, which needs an activity of the host in
 * front; without one the request fails.
 */
class LoginCheckHandler(callback: ResultCallback<ArrayMap<String, String>, ErrorCode>?, next: SubscribeFilter?) : SubscribeFilter(callback, next) {
    override fun check(items: JSONArray, authResults: ArrayMap<String, String>): JSONArray? {
        if (!LoginStateManager.getLoginState().isLoggedIn
            && HostRuntime.getInstance().topActivity == null) {
            return end(CallbackResult.factory.fail(ErrorCode.LOGIN_FAIL, "no activity to log in"))
        }
        return items
    }
}

/**
 * One permission dialog asks for all templates with the time type of the first, so templates of
 * different time types (once, permanent) cannot be asked together.
 */
class AuthPrecheckHandler(callback: ResultCallback<ArrayMap<String, String>, ErrorCode>?, next: SubscribeFilter?) : SubscribeFilter(callback, next) {
    override fun check(items: JSONArray, authResults: ArrayMap<String, String>): JSONArray? {
        val service = service ?: return end(CallbackResult.factory.fail("service not found"))
        val timeTypes = (0 until items.length()).mapNotNull { service.getTemplateMsgInfo(items.optString(it))?.timeType }.toSet()
        return if (timeTypes.size > 1) end(CallbackResult.factory.fail("templates of different time types")) else items
    }
}
