package com.bytedance.bdp

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

/**
 * Sends the user to the app's download: its download url, else its store page. Without leave to
 * download, the app counts as not installed.
 */
class InstallAppLauncher(appContext: AppContextHolder, param: LaunchParam, installed: Boolean) :
    LaunchAction(appContext, param, installed) {

    override fun execute(callback: AppLauncher.Callback2?) {
        if (!param.allowDownload) {
            fail(callback, AppLauncher.LaunchResult.NOT_INSTALL, "app not installed")
            return
        }
        val url = if (TextUtils.isEmpty(param.downloadUrl)) "market://details?id=${param.packageName}" else param.downloadUrl
        if (start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))) {
            callback?.onResult(AppLauncher.LaunchResult.DOWNLOAD_OK, null)
        } else {
            fail(callback, AppLauncher.LaunchResult.DOWNLOAD_FAIL, "no activity to download")
        }
    }
}
