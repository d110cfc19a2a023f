/*
 * Opens an image preview for a list of URLs through the ImagePreviewService and maps its result to
 * API callbacks.
 */
package com.bytedance.bdp

import android.text.TextUtils
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo
import java.util.ArrayList

class PreviewImageApi(sandboxAppApiRuntime: ApiContext, apiInfoEntity: ApiInfoEntity) : ParsedApi(sandboxAppApiRuntime, apiInfoEntity) {
    override fun previewImages(paramParser: ParsedApi.ParamParser, apiInvokeInfo: ApiInvokeInfo) {
        // Empty entries in the urls array are dropped, and if none remain the call fails without
        // reaching the service.
        val urls = ArrayList<String>(paramParser.urls.length())
        for (i in 0 until paramParser.urls.length()) {
            val url = paramParser.urls.optString(i)
            if (!TextUtils.isEmpty(url)) {
                urls.add(url)
            }
        }
        if (urls.isEmpty()) {
            callbackFail()
            return
        }
        val imagePreview = apiRuntime.getService(ImagePreviewService::class.java)
        // The invoke source's string form and the current value go to the service along with the
        // filtered list.
        imagePreview.preview(apiInvokeInfo.source.toString(), urls, null, paramParser.current, object : ImagePreviewService.Callback {
            override fun onSuccess() {
                callbackSuccess()
            }

            override fun onFailed(errCode: Int, extraMsg: String) {
                // Error code 3 passes the service's extra message through, 5 fails plainly, and
                // any other code fails with the reason previewImage.
                when (errCode) {
                    3 -> failWithMessage(extraMsg)
                    5 -> callbackFail()
                    else -> failWithReason("previewImage")
                }
            }
        })
    }
}
