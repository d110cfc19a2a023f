package com.tt.miniapp.subscribe

import com.tt.miniapphost.AppBrandLogger

/**
 * Told when the subscribe service has loaded the texts it shows for the templates of a request.
 * Templates without texts are still asked, so a failure is only logged.
 */
class AuthShowInfoCallback(private val processor: SubscribeMessageProcessor) : SubscribeMsgService.ShowInfoListener {
    override fun onShowInfoReady() {
    }

    override fun onShowInfoFailed(message: String) {
        AppBrandLogger.i("AuthShowInfoCallback", processor, "show info failed:", message)
    }
}
