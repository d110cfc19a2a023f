/*
 * Buffers log points and prebuilt raw log strings and hands them to subclass hooks in batches.
 * Each public method posts its work to a Handler on the given looper, so the two lists are only
 * touched on that looper's thread and need no locking. Subclasses decide when points are accepted,
 * when a batch is due and when sending may happen. Until isReady returns true, buffered items stay
 * queued.
 */
package com.bytedance.bdp

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tt.miniapphost.AppBrandLogger
import com.tt.miniapphost.AppbrandContext
import org.json.JSONArray
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

abstract class MessageBatchHandler(private val looper: Looper) : Handler.Callback {

    protected val uniqueId: String = AppbrandContext.getInst().uniqueId

    protected val counter = AtomicInteger(0)

    /**
     * Passes this as the Handler callback during construction. handleMessage uses no subclass
     * state, and all work arrives as posted runnables rather than as messages.
     */
    @Suppress("LeakingThis")
    protected var handler = Handler(looper, this)
        private set

    protected val points = LinkedList<MessagePoint>()

    protected val rawPoints = LinkedList<String>()

    abstract fun onAppInfo(appInfo: LaunchInfoBase)

    /**
     * 添加一个自定义事件
     */
    fun addPoint(point: MessagePoint) {
        handler.post {
            if (canAddPoint()) {
                points.add(point)
                if (shouldFlush()) {
                    flushPoints()
                }
            }
        }
    }

    abstract fun canAddPoint(): Boolean

    /**
     * 提交并立刻批量提交预合成的日志
     */
    fun addRawAndFlush(pointsJson: String) {
        handler.post {
            if (canAddRawPoint()) {
                AppBrandLogger.log(this@MessageBatchHandler.javaClass.name, "MSG_ADD_RAW_AND_FLUSH")
                rawPoints.add(pointsJson)
                flushRawPoints()
            }
        }
    }

    abstract fun canAddRawPoint(): Boolean

    /**
     * 主动批量提交日志
     */
    fun flush() {
        // Raw strings are sent before batched points.
        handler.post {
            flushRawPoints()
            flushPoints()
        }
    }

    /**
     * 是否准备好进行日志提交
     */
    abstract fun isReady(): Boolean

    abstract fun shouldFlush(): Boolean

    fun clearPending() {
        handler.post {
            rawPoints.clear()
            points.clear()
            AppBrandLogger.log(this@MessageBatchHandler.javaClass.name, "clear")
        }
    }

    fun dispatchAppInfo(appInfo: LaunchInfoBase) {
        handler.post {
            onAppInfo(appInfo)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    abstract fun onRawPoint(rawPoint: String)
    abstract fun onFlushPoints(array: JSONArray)

    private fun flushRawPoints() {
        if (isReady()) {
            for (s in rawPoints) {
                onRawPoint(s)
            }
            rawPoints.clear()
        }
    }

    private fun flushPoints() {
        // Nothing is sent when the list is empty; each point becomes one element of the array
        // through toJson.
        if (isReady() && points.isNotEmpty()) {
            val array = JSONArray()
            for (s in points) {
                array.put(s.toJson())
            }
            points.clear()
            onFlushPoints(array)
        }
    }

}
