/*
 * Carries a result type and an optional error for reporting.
 */
package com.bytedance.bdp

open class BaseResult(@JvmField val type: ResultType) {

    var error: Throwable? = null

    override fun toString(): String {
        return "BaseResult(type=$type)"
    }
}
