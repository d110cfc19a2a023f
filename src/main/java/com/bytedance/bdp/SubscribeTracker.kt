/*
 * Sends two analytics events through AppEventBuilder: one per template id with its tpl_id, and one
 * when login succeeds.
 */
package com.bytedance.bdp

/**
 * Analytics of subscription requests.
 */
object SubscribeTracker {
    @JvmStatic
    fun trackTemplate(templateId: String) {
        AppEventBuilder("mp_notify_auth_template").addParam("tpl_id", templateId).send()
    }

    @JvmStatic
    fun trackLoginSuccess() {
        AppEventBuilder("mp_notify_login_success").send()
    }
}
