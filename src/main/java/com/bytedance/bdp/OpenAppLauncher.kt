package com.bytedance.bdp

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

/**
 * Opens the app: its deep link when a scheme is given, else its launcher activity. Failing that,
 * a confirmed installation is a launch failure and an unconfirmed one means the app is missing.
 */
class OpenAppLauncher(appContext: AppContextHolder, param: LaunchParam, installed: Boolean) :
    LaunchAction(appContext, param, installed) {

    override fun execute(callback: AppLauncher.Callback2?) {
        val intent = if (TextUtils.isEmpty(param.scheme)) {
            appContext.applicationContext.packageManager.getLaunchIntentForPackage(param.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(param.scheme)).apply {
                if (!TextUtils.isEmpty(param.packageName)) setPackage(param.packageName)
            }
        }
        when {
            intent != null && start(intent) -> callback?.onResult(AppLauncher.LaunchResult.LAUNCH_OK, null)
            installed -> fail(callback, AppLauncher.LaunchResult.LAUNCH_FAIL, "no activity to open")
            else -> fail(callback, AppLauncher.LaunchResult.NOT_INSTALL, "app not installed")
        }
    }
}
