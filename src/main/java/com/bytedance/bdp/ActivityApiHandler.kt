/*
 * Abstract context service for APIs that need an Activity: subclasses supply the activity and
 * handle named calls with JSON params through a callback.
 */
package com.bytedance.bdp

import android.app.Activity
import com.bytedance.bdp.appbase.base.BaseAppContext
import com.bytedance.bdp.appbase.base.ContextService
import org.json.JSONObject

abstract class ActivityApiHandler(context: BaseAppContext) : ContextService<BaseAppContext>(context) {

    abstract fun invokeWithActivity(activity: Activity?, name: String, params: JSONObject?, callback: ActivityApiCallback)

    abstract fun getActivity(): Activity?
}
