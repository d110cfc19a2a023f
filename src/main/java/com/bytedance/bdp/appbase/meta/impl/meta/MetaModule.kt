/*
 * Extends BaseModule and builds a private MetaQueueHolder from the same context holder at
 * construction.
 */
package com.bytedance.bdp.appbase.meta.impl.meta

import com.bytedance.bdp.AppContextHolder
import com.bytedance.bdp.BaseModule

open class MetaModule(appContext: AppContextHolder) : BaseModule(appContext) {
    private val mQueueHolder: MetaQueueHolder = MetaQueueHolder(appContext)
}
