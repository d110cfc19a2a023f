/*
 * Handles a subscribe-message request for a JSON array of template ids. The ids pass through a
 * TemplateIdFilter chained to permission, login and precheck handlers. Ids already set to no-ask
 * with their switch on are accepted at once, and the rest go to one permission dialog.
 * GrantResultHandler turns the dialog's answers into SubscribeItem entries and accept or reject
 * marks, and its LoginRetryListener resumes after a login. Every path reports to the subscribe
 * service only once the user is logged in. All steps share authResults and callback, so
 * handleSubscribe must run before any handler.
 */
package com.tt.miniapp.subscribe

import android.text.TextUtils
import android.util.ArrayMap
import androidx.annotation.WorkerThread
import com.bytedance.bdp.AppEventBuilder
import com.bytedance.bdp.AuthGrantCallback
import com.bytedance.bdp.AuthPrecheckHandler
import com.bytedance.bdp.CallbackResult
import com.bytedance.bdp.ErrorCode
import com.bytedance.bdp.LoginCheckHandler
import com.bytedance.bdp.LoginHelper
import com.bytedance.bdp.PermissionCheckHandler
import com.bytedance.bdp.ResultCallback
import com.bytedance.bdp.ResultType
import com.bytedance.bdp.SubscribeItem
import com.bytedance.bdp.SubscribeTracker
import com.bytedance.bdp.TemplateIdFilter
import com.tt.miniapp.AppContext
import com.tt.miniapp.manager.LoginState
import com.tt.miniapp.manager.LoginStateManager
import com.tt.miniapp.permission.PermissionManager
import com.tt.miniapphost.AppBrandLogger
import com.tt.miniapphost.HostRuntime
import com.tt.miniapphost.MiniappHostBase
import org.json.JSONArray

class SubscribeMessageProcessor {

    /**
     * Maps each template id to "accept" or "reject". It is also handed to the filter, and the
     * whole map is returned on a successful report.
     */
    private val authResults = ArrayMap<String, String>()

    /**
     * Kept so the asynchronous handlers can reach the caller. Each handleSubscribe call overwrites
     * it, so one processor serves one request at a time, and onDenied sets it to null.
     */
    private var callback: ResultCallback<ArrayMap<String, String>, ErrorCode>? = null

    /**
     * Looked up once, when the processor is built, and may be null.
     */
    private val subscribeService =
        AppContext.getInstance().getService(SubscribeMsgService::class.java)

    @WorkerThread
    fun handleSubscribe(items: JSONArray, callback: ResultCallback<ArrayMap<String, String>, ErrorCode>?) {
        this.callback = callback
        val service = subscribeService
        // Without the service nothing can be checked or reported, so the request fails at once.
        if (service == null) {
            callback?.onResult(CallbackResult.factory.fail("service not found"))
            return
        }

        service.initAuthShowInfo(items, AuthShowInfoCallback(this))

        val filteredItems = TemplateIdFilter(this.callback, PermissionCheckHandler(this.callback, LoginCheckHandler(this.callback, AuthPrecheckHandler(this.callback, null))))
            .filter(items, authResults)

        // A null or empty result from the filter chain ends the request here, and this method
        // calls no callback on that path.
        if (null == filteredItems || filteredItems.length() <= 0) {
            return
        }

        val temporaryResultList: MutableList<SubscribeItem> = arrayListOf()
        val permissionNeedRequestIds = JSONArray()

        for (i in 0 until filteredItems.length()) {
            val id = filteredItems.optString(i)
            // Only ids that are both no-ask and switched on skip the dialog, with status 2. For
            // example, [a, b] where only a qualifies gives temporaryResultList [a:2], and b goes
            // to the dialog.
            if (service.isTemplateMsgNoAsk(id) && service.isTemplateMsgSwitchOn(id)) {
                temporaryResultList.add(SubscribeItem(id, 2))
                authResults[id] = "accept"
            } else {
                permissionNeedRequestIds.put(id)
            }
        }

        // If every template was already accepted, the dialog is skipped and the accepted ones are
        // reported at once, after a login when not logged in.
        if (permissionNeedRequestIds.length() == 0) {
            val loginState = LoginStateManager.getLoginState()
            if (!loginState.isLoggedIn) {
                // The handler built here has an empty auth type and is used only for its login
                // listener, which reports temporaryResultList once the login succeeds.
                LoginHelper.getInstance().login(
                    GrantResultHandler("", permissionNeedRequestIds, temporaryResultList).LoginRetryListener(loginState))
            } else {
                reportSubscriptions(temporaryResultList)
            }
            return
        }

        // Both default to 1 and are replaced only by the first id's info.
        var type = 1
        var timeType = 1

        if (!service.checkMainSwitchSimple()) {
            service.recordMainSwitch(true)
        }

        val hostBase: MiniappHostBase = HostRuntime.getInstance().hostBase
        val permissions: MutableSet<String> = LinkedHashSet()
        permissions.add(PermissionManager.PermissionConstants.SUBSCRIBE_MESSAGE)
        val params: MutableMap<String, String> = LinkedHashMap()

        for (i in 0 until permissionNeedRequestIds.length()) {
            val id = permissionNeedRequestIds.optString(i)
            val info = service.getTemplateMsgInfo(id)
            // Only index 0 sets the dialog style. For ids [x, y], x's type and time type choose
            // the title even if y's differ.
            if (i == 0 && null != info) {
                type = info.type
                timeType = info.timeType
            }
            // An id with no stored info still gets a parameter, with an empty template id.
            params["tpl_id_$id"] = if (info != null) info.templateId else ""
            SubscribeTracker.trackTemplate(id)
        }

        val showInfo = service.getAuthShowConfig(type, timeType)
        val authShowTitle = showInfo.title
        val authShowSubTitle = showInfo.subTitle
        val showAlways = showInfo.showAlways

        params["title"] = authShowTitle
        params["sub_title"] = authShowSubTitle
        if (showAlways) {
            params["show_always"] = "true"
        }

        // A time type of 2 gives "permanent" and any other value gives "once". The same label goes
        // into the allow and reject events.
        val authType = if (timeType == 2) {
            "permanent"
        } else {
            "once"
        }
        params["time_type"] = authType
        // The indexes in the grant result refer to positions in permissionNeedRequestIds, so that
        // array is handed to the handler unchanged.
        PermissionManager.requestPermissions(hostBase, permissions, LinkedHashMap(),
            GrantResultHandler(authType, permissionNeedRequestIds, temporaryResultList), params)
    }

    private fun reportSubscriptions(temporaryResultList: MutableList<SubscribeItem>) {
        val loginState = LoginStateManager.getLoginState()
        // When the user is not logged in, nothing is reported and the callback is not called.
        if (loginState?.isLoggedIn == true) {
            subscribeService?.reportSubscriptions(temporaryResultList, object : SubscribeMsgService.SubscribeResultListener {
                override fun onSuccess() {
                    // Success returns every mark gathered so far, including the ids accepted
                    // without the dialog.
                    callback?.onResult(CallbackResult.factory.success(authResults))
                }

                override fun onNetworkError(msg: String) {
                    AppBrandLogger.i(TAG, "onNetworkError", msg)
                    callback?.onResult(CallbackResult.factory.fail(ErrorCode.NETWORK_ERROR, msg))
                }

                override fun onInternalError(msg: String) {
                    AppBrandLogger.i(TAG, "onInternalError", msg)
                    callback?.onResult(CallbackResult.factory.fail(msg))
                }

                override fun onServerError(code: ErrorCode, msg: String) {
                    AppBrandLogger.i(TAG, "onServerError", msg)
                    callback?.onResult(CallbackResult.factory.fail(code, msg))
                }
            })
        }
    }

    inner class GrantResultHandler(
        private val authType: String,
        private val items: JSONArray,
        private val temporaryResultList: MutableList<SubscribeItem>
    ) : AuthGrantCallback {
        override fun onGranted(grantedResult: LinkedHashMap<Int, String>) {
            AppEventBuilder("mp_notify_auth_allow").addParam("auth_type", authType).send()
            // Each key is a position in items. An entry whose text lacks "auth" is skipped, so it
            // gets neither a status nor a mark.
            for ((grantIndex, item) in grantedResult) {

                val itemId = items.optString(grantIndex)
                if (TextUtils.isEmpty(item) || !item.contains("auth")) {
                    AppBrandLogger.d(TAG, "grantResult: + $item is invalid")
                    continue
                }
                val isAuthSuccess = item.contains("auth:ok")
                val isNoAsk = item.contains("no_ask")

                // The status comes from two substrings. "auth:ok" with "no_ask" gives 2, "auth:ok"
                // alone gives 1, and "no_ask" without "auth:ok" gives 3 and a reject. A rejection
                // without "no_ask" is marked but not reported.
                if (!isAuthSuccess) {
                    if (isNoAsk) {
                        temporaryResultList.add(SubscribeItem(itemId, 3))
                    }
                    authResults[itemId] = "reject"
                } else {
                    if (isNoAsk) {
                        temporaryResultList.add(SubscribeItem(itemId, 2))
                    } else {
                        temporaryResultList.add(SubscribeItem(itemId, 1))
                    }
                    authResults[itemId] = "accept"
                }
            }

            AppBrandLogger.d(TAG, "grantedResult = $grantedResult")
            val loginState = LoginStateManager.getLoginState()
            // The login listener reports the same temporaryResultList after the login. A logged-in
            // user is reported to at once.
            if (!loginState.isLoggedIn) {
                LoginHelper.getInstance().login(LoginRetryListener(loginState))
            } else {
                reportSubscriptions(temporaryResultList)
            }
        }

        override fun onDenied(deniedResult: LinkedHashMap<Int, String>) {
            AppEventBuilder("mp_notify_auth_reject").addParam("auth_type", authType).send()
            AppBrandLogger.i(TAG, "auth denied")
            // The walk starts at index 0 and stops at the first position with no entry. Ids after
            // a gap are left unmarked.
            var holdItemIndex = 0
            while (holdItemIndex < items.length()) {
                val holdItemId = items.optString(holdItemIndex)
                val denyInfo = deniedResult[holdItemIndex]
                if (TextUtils.isEmpty(denyInfo)) {
                    // the denied results end at the first index without an entry
                    break
                }
                // The isEmpty check above has already ruled out null here.
                if (denyInfo!!.contains("no_ask")) {
                    temporaryResultList.add(SubscribeItem(holdItemId, 3))
                }
                authResults[holdItemId] = "reject"
                holdItemIndex++
            }

            // AUTH_DENY is the only result; the no_ask rejections are reported without calling back.
            callback?.onResult(CallbackResult.factory.fail(ErrorCode.AUTH_DENY))
            // After this, the report's listener and any login listener have no one to call.
            callback = null

            // Only "no_ask" rejections are added to the list, so a plain denial reports nothing.
            if (temporaryResultList.isNotEmpty()) {
                reportSubscriptions(temporaryResultList)
            }
        }

        /**
         * Holds the login state read before the login started. Its userInfo is passed to the
         * service after a successful login.
         */
        inner class LoginRetryListener(private val loginState: LoginState) : LoginHelper.LoginCallback {
            override fun onLoginUnsupported() {
                AppBrandLogger.i(TAG, "onLoginUnSupport")
                callback?.onResult(CallbackResult.ResultBuilder(ResultType.ERROR_FEATURE_NOT_SUPPORTED)
                    .setMessage("login unsupported")
                    .build())
            }

            override fun onTriggerLogin() {
                AppBrandLogger.d(TAG, "onTriggerHostClientLogin")
            }

            override fun onLoginWhenBackground() {
                AppBrandLogger.i(TAG, "onLoginWhenBackground")
                callback?.onResult(CallbackResult.factory.fail(ErrorCode.LOGIN_DENY, "login when background"))
            }

            override fun onLoginSuccess() {
                // reportSubscriptions reads the login state again and reports only when it now
                // shows the user as logged in.
                reportSubscriptions(temporaryResultList)
                SubscribeTracker.trackLoginSuccess()
                subscribeService?.notifyUserUpdate(loginState.userInfo)
            }

            override fun onLoginFailed() {
                AppBrandLogger.i(TAG, "onLoginFail")
                callback?.onResult(CallbackResult.factory.fail(ErrorCode.LOGIN_DENY))
            }
        }
    }

    companion object {
        /**
         * The tag used for all log lines from this class.
         */
        private val TAG = SubscribeMessageProcessor::class.java.simpleName
    }
}
