/*
 * Starts an authorization flow for a set of scopes and reports one result through the caller's
 * listener. requestAuth reads the login entity from DataManager. A logged-in user goes straight to
 * requestAuthTicket; otherwise LoginService runs first, and only a successful login leads on to
 * the ticket request. Every other login outcome becomes an error result. requestAuthTicket shows a
 * loading dialog on the UI thread and asks LocationManager for a ticket, and both ticket callbacks
 * dismiss that dialog before they report.
 */
package com.bytedance.bdp

import android.app.Dialog
import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.bdp.ResultCallback as AuthResultCallback
import com.bytedance.bdp.plugin.registry.PluginRegistry
import com.tt.miniapp.R
import com.tt.miniapp.manager.LoginState
import com.tt.miniapphost.util.ResourceUtil as ResourceUtils
import org.json.JSONObject

class AwemeAuthAbilityImpl(context: AppContextHolder) : AuthAbility(context) {
    val TAG = "AwemeAbilityServiceImpl"

    /**
     * Shows a blocking loading dialog, then asks for a ticket for the requested scope names. Either
     * answer closes the dialog.
     */
    private fun requestAuthTicket(
        scopes: JSONObject,
        authResultListener: AuthResultCallback<AuthData, ErrorCode>
    ) {
        BdpLogger.debug(TAG, "requestAuthTicket scopes", scopes)
        // Shared by the UI-thread runnable that creates the dialog and by both ticket callbacks.
        // The null-safe calls keep those callbacks from throwing if the dialog has not been
        // assigned.
        var loadingDialog: Dialog? = null

        // Throws before any dialog or request if there is no current activity.
        val activity = context.currentActivity!!
        ThreadUtil.runOnUiThread(Runnable {
            loadingDialog = PluginRegistry.getInstance().getService(LoadingDialogService::class.java)!!
                    .createLoadingDialog(activity,
                            ResourceUtils.getString(R.string.microapp_m_loading))
            loadingDialog?.setCancelable(false)
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.show()
        }, true)
        // Only the keys of scopes are sent; their values are ignored. For example, {"a":1,"b":2}
        // becomes ["a","b"].
        val scopeIter = scopes.keys()
        val scopesSelected = mutableListOf<String>()
        while (scopeIter.hasNext()) {
            scopesSelected.add(scopeIter.next())
        }
        // Throws if the app info has no app id, after the loading dialog was already posted.
        val appId = context.getAppInfo().getAppId()!!
        LocationManager.getInstance().requestAuthTicket(appId, scopesSelected, object : AuthTicketCallback {
            override fun onSuccess(authData: AuthData) {
                ThreadUtil.runOnUiThread(Runnable { loadingDialog?.dismiss() }, true)
                authResultListener.onResult(CallbackResult.factory.success(authData))
            }

            override fun onFail(failType: AuthTicketCallback.FailType, failReason: String) {
                BdpLogger.info(TAG, "requestAuthTicketFail failReason:", failReason)
                ThreadUtil.runOnUiThread(Runnable { loadingDialog?.dismiss() }, true)
                // NO_SUPPORT becomes a bare feature-not-supported result with no reason. Every
                // other fail type becomes REQUEST_AUTH_TICKET_FAIL carrying failReason.
                val callbackResult = when (failType) {
                    AuthTicketCallback.FailType.NO_SUPPORT ->
                        CallbackResult
                                .ResultBuilder(ResultType.ERROR_FEATURE_NOT_SUPPORTED)
                                .build()
                    else -> CallbackResult
                            .factory.fail(ErrorCode.REQUEST_AUTH_TICKET_FAIL, failReason)
                }
                authResultListener.onResult(callbackResult)
            }
        })
    }

    override fun requestAuth(
        scopes: JSONObject,
        authResultListener: AuthResultCallback<AuthData, ErrorCode>
    ) {
        BdpLogger.debug(TAG, "requestAuth scopes", scopes)
        val loginState = DataManager.getLoginEntity()
                ?.let { LoginState(it) }
        // A missing login entity counts as not logged in.
        if (loginState?.isLoggedIn ?: false) {
            // 已经登录
            requestAuthTicket(scopes, authResultListener)
        } else {
            // 非登录的唤起登录会通过回调告知登录成功，处理回调即可
            context.getService(LoginService::class.java).login(object :
                    LoginService.Callback {
                override fun onLoginSuccess() {
                    requestAuthTicket(scopes, authResultListener)
                }

                // Gives the same feature-not-supported result as a NO_SUPPORT ticket failure, so
                // the listener cannot tell which stage was unsupported.
                override fun onLoginUnsupported() {
                    BdpLogger.info(TAG, "onLoginUnSupport")
                    authResultListener.onResult(
                            CallbackResult
                                    .ResultBuilder(ResultType.ERROR_FEATURE_NOT_SUPPORTED)
                                    .build()
                    )
                }

                override fun onLoginFail(failReason: String) {
                    BdpLogger.info(TAG, "onLoginFail failReason:", failReason)
                    authResultListener.onResult(
                            CallbackResult.factory.fail(
                                    ErrorCode.LOGIN_FAIL,
                                    failReason
                            )
                    )
                }

                override fun onLoginBackground() {
                    BdpLogger.info(TAG, "onLoginWhenBackground")
                    // 登录时被切后台，直接返回错误
                    authResultListener.onResult(
                            CallbackResult
                                    .factory.fail(ErrorCode.LOGIN_FAIL, "background")
                    )
                }
            })
        }
    }
}
