/*
 * Holds a LinkedBlockingQueue of untyped requests, created empty with the default capacity of
 * Integer.MAX_VALUE.
 */
package com.bytedance.bdp.appbase.meta.impl.meta

import com.bytedance.bdp.AppContextHolder
import java.util.concurrent.LinkedBlockingQueue

class MetaQueueHolder(mAppContext: AppContextHolder) {
    private val mRequestQueue: LinkedBlockingQueue<Any> = LinkedBlockingQueue()
}
