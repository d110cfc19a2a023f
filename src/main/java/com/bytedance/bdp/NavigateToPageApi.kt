/*
 * Opens the page at the parsed url through PageRouterService and reports the outcome through
 * callbacks rather than a return value. Success sends errorCode 0. Every failure sends errorCode
 * 1, with an API error code chosen from the router error.
 */
package com.bytedance.bdp

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo

class NavigateToPageApi(sandboxAppApiRuntime: ApiContext, apiInfoEntity: ApiInfoEntity) : NavigateToPageApiBase(sandboxAppApiRuntime, apiInfoEntity) {

  override fun invokeNavigation(paramParser: NavigateToPageApiBase.ParamParser, apiInvokeInfo: ApiInvokeInfo) {
    val viewService = getAppContext().getService(PageRouterService::class.java)

    viewService.navigateTo(paramParser.url, object : PageRouterCallback {
      override fun onSuccess() {
        callbackSuccess(NavigateToPageApiBase.CallbackParamBuilder.create().errorCode(0).build())
      }

      override fun onError(error: PageRouterError) {
        // Router code 1002 maps to 21101 "top view is null"; any other code is reported as a
        // tab-page jump with 21102.
        when(error.getCode()) {
          1002 -> {
            callbackData(ApiCallbackData.Builder.createFail(getApiName(), String.format("top view is null"), 21101).responseData(NavigateToPageApiBase.CallbackParamBuilder.create().errorCode(1).build()).build())
          }

          else -> {
            callbackData(ApiCallbackData.Builder.createFail(getApiName(), String.format("Can only jump to non-tab pages"), 21102).responseData(NavigateToPageApiBase.CallbackParamBuilder.create().errorCode(1).build()).build())
          }
        }

      }
    })
  }

}
