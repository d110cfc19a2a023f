package com.bytedance.bdp

/**
 * The user's answer for one message template: 1 accepted this time, 2 accepted and not to be
 * asked again, 3 rejected and not to be asked again.
 */
data class SubscribeItem(val templateId: String, val status: Int)
