/*
 * Declares the contract for component managers that insert, bind, look up and remove views keyed
 * by a component id string, with insertion reporting to an InsertCallback against a given
 * Activity.
 */
package com.bytedance.bdp

import android.app.Activity
import com.bytedance.bdp.appbase.base.ComponentContext
import com.bytedance.bdp.appbase.base.ContextualBase
import org.json.JSONObject

abstract class AbstractComponentManager(context: ComponentContext) : ContextualBase<ComponentContext?>(context) {
    abstract fun insertView(activity: Activity, componentId: String, node: JSONObject?, callback: InsertCallback)
    abstract fun bindView(componentId: String, componentView: ComponentView)
    abstract fun removeView(componentId: String)
    abstract fun findView(componentId: String?): ComponentView?
    abstract fun hasView(componentId: String): Boolean
}
