package com.bytedance.bdp

/**
 * The mini-app context under the name most of the Kotlin callers use.
 */
typealias AppContextHolder = AppContext
