package com.bytedance.bdp

import android.content.Context
import android.content.Intent

/**
 * One way of launching an app. When it cannot do its part it hands on to the next action, if any,
 * else it reports its failure.
 */
abstract class LaunchAction(
    protected val appContext: AppContextHolder,
    protected val param: LaunchParam,
    protected val installed: Boolean
) {
    private var nextAction: LaunchAction? = null

    fun setNextAction(action: LaunchAction) {
        nextAction = action
    }

    abstract fun execute(callback: AppLauncher.Callback2?)

    protected fun fail(callback: AppLauncher.Callback2?, result: AppLauncher.LaunchResult, info: String) {
        nextAction?.execute(callback) ?: callback?.onResult(result, info)
    }

    /**
     * Starts the intent from the current activity, or from the application in a new task. False
     * when no activity answers it.
     */
    protected fun start(intent: Intent): Boolean {
        val activity = appContext.currentActivity
        val context: Context = activity ?: appContext.applicationContext
        if (activity == null || param.newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        param.extras?.let { intent.putExtras(it) }
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent)
        return true
    }
}
