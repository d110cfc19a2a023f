/*
 * Watches Android connectivity broadcasts and reports network changes to the Lynx side as an
 * onNetworkStatusChange event carrying a JSON string with isConnected and networkType. Each
 * broadcast reschedules a single StateCheckTask on the main-thread handler, so bursts of
 * broadcasts collapse into one checkNetworkState run. That check compares the current state with
 * the last stored state, skips the very first reading, and passes changes to notifyNetworkStatus.
 * A drop to "none" is reported only after a one-second delay, and a later change that is not
 * "none" cancels that delayed report. All state fields are read and written only from handler
 * callbacks on the main looper.
 */
package com.bytedance.bdp.cpapi.lynx.service.impl.netstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.bytedance.bdp.AppContextHolder
import com.bytedance.bdp.BaseService
import com.bytedance.bdp.bdlynxapi.BDLynxApiContext
import com.bytedance.bdp.bdpbase.util.NetUtil
import org.json.JSONObject

class NetStateServiceImpl(baContext: AppContextHolder) : BaseService(baContext) {

    val handler: Handler

    /**
     * 状态变更防抖时间间隔（毫秒）
     */
    private val debounceMs = 1000L

    /**
     * 网络状态检查任务实例
     */
    val stateCheckTask = StateCheckTask()

    /**
     * 上一次网络是否已连接
     */
    private var lastConnected: Boolean = false

    /**
     * 上一次的网络类型
     */
    private var lastNetworkType: String? = null

    /**
     * 上一次状态变更时间（毫秒）
     */
    private var lastChangeTime: Long = 0L

    /**
     * 待处理的变更任务
     */
    private var pendingRunnable: Runnable? = null

    init {
        // The handler is bound to the main looper, so the receiver's scheduling and every network
        // check and delayed report run on the main thread.
        this.handler = Handler(Looper.getMainLooper())
        WifiManagerHolder(baContext)
        // The receiver is registered on the application context for the whole lifetime of this
        // service.
        sandboxContext.applicationContext.registerReceiver(NetworkBroadcastReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * 网络状态检查任务
     */
    inner class StateCheckTask : Runnable {
        override fun run() {
            checkNetworkState()
        }
    }

    /**
     * 检查网络状态变化
     * 使用防抖机制避免频繁回调
     */
    fun checkNetworkState() {
        // Connection status and network type are read separately, so a change in either one counts
        // as a state change.
        val isConnected = NetUtil.isNetworkConnected(sandboxContext.applicationContext)
        val currentNetworkType = getNetworkType()
        val now = System.currentTimeMillis()

        // 状态没有变化，处理防抖
        if (lastConnected == isConnected &&
            currentNetworkType == lastNetworkType &&
            now - lastChangeTime <= debounceMs
        ) {
            // 仍在防抖期内，更新时间戳但不触发回调
            lastChangeTime = now
            // Returning here leaves the stored state untouched; refreshing lastChangeTime means
            // repeated identical readings spaced under a second apart keep the window open.
            return
        }

        // 保存旧状态并更新为新状态
        val oldNetworkType = lastNetworkType
        lastConnected = isConnected
        lastNetworkType = currentNetworkType

        // 首次调用不触发回调
        if (oldNetworkType == null) {
            // getNetworkType never returns null, so only the first call sees a null old type: it
            // records a baseline without notifying and leaves lastChangeTime at 0.
            return
        }

        lastChangeTime = now

        // 通知网络状态变化
        // 网络类型变为none后延迟1s确认
        if (currentNetworkType == "none") {
            val runnable = Runnable {
                notifyNetworkStatus(currentNetworkType, isConnected)
            }
            pendingRunnable = runnable
            // Example: Wi-Fi is lost at t=0, so "none" would be reported at t=1000 ms; if cellular
            // is detected at t=700 ms, the branch below removes this runnable and reports the
            // cellular generation instead.
            handler.postDelayed(runnable, debounceMs)
        } else {
            // Only the most recent pending "none" runnable is tracked, so only that one can be
            // cancelled here.
            handler.removeCallbacks(pendingRunnable)
            this.notifyNetworkStatus(currentNetworkType, isConnected)
        }
    }

    /**
     * 通知网络状态变化
     * @param networkType 网络类型
     * @param isConnected 是否已连接
     */
    private fun notifyNetworkStatus(networkType: String, isConnected: Boolean) {
        val jsonObject = JSONObject().apply {
            put("isConnected", isConnected)
            put("networkType", networkType)
        }

        val data = ArrayList<Any>().apply {
            add("onNetworkStatusChange")
            add(jsonObject.toString())
        }
        // The sandbox context must be a BDLynxApiContext, otherwise this cast throws
        // ClassCastException.
        BDLynxApiContext.callLynxModule(
            (this@NetStateServiceImpl.sandboxContext) as BDLynxApiContext, params = data
        )
    }

    /**
     * 获取当前网络类型
     * @return 网络类型：移动网络代际、wifi、unknown 或 none
     */
    override fun getNetworkType(): String {
        val connectivityManager = sandboxContext.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Below API 23 the deprecated NetworkInfo type is used; from API 23 transport capabilities
        // of the active network are checked instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // API 23 以下版本
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null || !networkInfo.isAvailable) {
                return "none"
            }
            return when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> "wifi"
                ConnectivityManager.TYPE_MOBILE -> {
                    NetUtil.getNetGeneration(sandboxContext.applicationContext)
                }
                else -> "unknown"
            }
        } else {
            // API 23 及以上版本
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return "none"

            return when {
                // Cellular is checked before Wi-Fi, so a network that reports both transports is
                // described by its mobile generation.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    NetUtil.getNetGeneration(sandboxContext.applicationContext)
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                else -> "unknown"
            }
        }
    }

    inner class NetworkBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // 防抖：移除之前的待处理任务，重新延迟执行
            handler.removeCallbacks(stateCheckTask)
            // Example: broadcasts at t=0 and t=300 ms each remove the queued task, so a single
            // check runs at t=800 ms.
            handler.postDelayed(stateCheckTask, 500)
        }
    }


}
