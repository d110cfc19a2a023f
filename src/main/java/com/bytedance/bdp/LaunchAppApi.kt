/*
 * Launches another app by id and scheme through the AppLauncher service and maps the launcher's
 * outcome to API callbacks.
 */
package com.bytedance.bdp

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo

class LaunchAppApi(sandboxAppApiRuntime: ApiContext, apiInfoEntity: ApiInfoEntity) : AsyncApi(sandboxAppApiRuntime,
        apiInfoEntity) {

    override fun launchApp(paramParser: AsyncApi.ParamParser, apiInvokeInfo: ApiInvokeInfo) {
        val appLauncher = apiRuntime.getService(AppLauncher::class.java)


        // A null appId is passed as an empty string, and the remaining launch arguments are fixed
        // here.
        appLauncher.launch(LaunchParam(paramParser.appId?:""  , "", paramParser.scheme, false, null, false), object : LaunchCallback<LaunchFailType>(this) {
            // Every failure answers with a fail message that names the scheme: ordinal 0 gives
            // code 21100, and any other failure type gives 21101.
            override fun onFailed(failType: LaunchFailType, operateResult: OperateResult) {

                // the first failure type means no such app
                when (failType.ordinal) {
                    0 -> callbackData(
                            ApiCallbackData.Builder.createFail(apiName,
                                    String.format("launch app fail: noSuchApp scheme== %s", paramParser.scheme),
                                    21100).build())

                    else -> callbackData(
                            ApiCallbackData.Builder.createFail(apiName,
                                    String.format("launch app fail: launchFailed scheme== %s", paramParser.scheme),
                                    21101).build())

                }

            }

            // A cancelled launch is reported to the caller as success, not as a failure.
            override fun onCancel() {
                callbackSuccess()
            }
        })
    }


}
