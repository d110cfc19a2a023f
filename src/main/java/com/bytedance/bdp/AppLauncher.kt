/*
 * Chooses and runs a launch action for a LaunchParam, either opening the target app or installing
 * it, depending on whether its package is found on the device. launch builds the action through
 * createAction and then calls execute on it with the optional callback, which receives a
 * LaunchResult and an info string. An empty package name always gets a plain open action.
 * Otherwise an install status decides the action, and when that status cannot be known, an open
 * action is created with an install action chained behind it through setNextAction.
 */
package com.bytedance.bdp

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.tt.miniapp.util.AppInstallChecker
import com.tt.miniapphost.util.AppLogger

class AppLauncher(private val baseAppContext: AppContextHolder) {

  interface Callback2 {
      fun onResult(result: LaunchResult, info: String?)
  }

  enum class LaunchResult {
    LAUNCH_OK,
    LAUNCH_FAIL,
    USER_CANCEL,
    NEED_UPDATE,
    NOT_INSTALL,
    DOWNLOAD_OK,
    DOWNLOAD_FAIL,
    INSTALL_FINISH,
    EXCEPTION_OCCURRED,
    SYSTEM_AUTH_DENY
  }

  fun launch(param: LaunchParam, callback: Callback2?) {
    val actionExec = createAction(param)
    actionExec.execute(callback)
  }

  private fun createAction(param: LaunchParam): LaunchAction {
    val action: LaunchAction
    if (TextUtils.isEmpty(param.packageName)) {
        action =
            OpenAppLauncher(
                baseAppContext,
                param,
                false
            )
    } else {
      val installAppPkg = param.packageName
      val context = baseAppContext.applicationContext
      // 兼容 android 11.
      // 判断系统是否支持 <queries> 标签特性，满足以下任意条件即可。
      // 1. targetSdkVersion 小于 android 11.
      // 2. 动态访问全部包名的权限, permission  QUERY_ALL_PACKAGES，
      //    对应 <uses-permission android:name="android.permission.QUERY_ALL_PACKAGES"/>。
      // 安装状态：1 已安装，2 未安装，3 无法获取安装状态
      var installStatus = 0
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val queryAllPackagesPermissionAllow = ContextCompat.checkSelfPermission(
          context,
          "android.permission.QUERY_ALL_PACKAGES"
        ) == PackageManager.PERMISSION_GRANTED
        val queryPackageTagValid =
          queryAllPackagesPermissionAllow || context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.R
        // On Android 11 and above, if QUERY_ALL_PACKAGES is not granted and the app targets R or
        // higher, package visibility may hide an installed app. A negative isInstalled answer is
        // then not reliable, so it maps to status 3 (unknown) rather than 2 (not installed).
        installStatus = if (!queryPackageTagValid) {
          if (AppInstallChecker.isInstalled(
              context,
              installAppPkg
            )
          ) {
            1
          } else {
            3
          }
        } else {
          if (AppInstallChecker.isInstalled(
              context,
              installAppPkg
            )
          ) {
            1
          } else {
            2
          }
        }
      } else {
        installStatus =
          if (AppInstallChecker.isInstalled(context, installAppPkg)) {
            1
          } else {
            2
          }
      }
      when (installStatus) {
        // Unknown status: open is attempted first, with an install action attached as its next
        // action through setNextAction.
        3 -> {
          action = OpenAppLauncher(
            baseAppContext,
            param,
            false
          )
          action.setNextAction(
            InstallAppLauncher(
              baseAppContext,
              param,
              false
            )
          )
        }
        // Status 1 is the only case that passes true as the third constructor argument.
        1 -> action = OpenAppLauncher(
          baseAppContext,
          param,
          true
        )
        // Status 2 only arises when the not-installed answer is reliable, so install is used
        // directly without trying to open first.
        2 -> action = InstallAppLauncher(
          baseAppContext,
          param,
          false
        )
        else -> {
          AppLogger.e("LaunchAppStrategyManager", "get install status error")
          action = OpenAppLauncher(
            baseAppContext,
            param,
            false
          )
        }
      }
    }
    return action
  }
}
