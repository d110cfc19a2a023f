/*
 * Implements a file-info API call. invoke reads filePath and digestAlgorithm from the call, fills
 * in defaults, queries FileService, and maps the response status to a single callback. That
 * callback is either success with a size/digest JSON or a failure with code 21101, 21102 or 21103.
 * FileInfoResultBuilder shapes the success payload, and denyPermission builds every 21102 failure.
 */
package com.bytedance.bdp

import android.text.TextUtils
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo

/**
 * invoke is final, so every subclass shares this parse, query and report flow and cannot change
 * the error mapping.
 */
abstract class FileInfoApiBase(apiContext: ApiContext, apiInfo: ApiInfoEntity) :
    BaseAppContext(apiContext, apiInfo) {

    /**
     * The private constructor makes create() the only way in. Size starts at 0 and digest at null
     * until they are set.
     */
    class FileInfoResultBuilder private constructor() {
        companion object {
            @JvmStatic
            fun create(): FileInfoResultBuilder {
                return FileInfoResultBuilder()
            }
        }

        private var digest: String? = null
        private var size: Long = 0

        fun setDigest(digest: String?): FileInfoResultBuilder {
            this.digest = digest
            return this
        }

        fun setSize(size: Long): FileInfoResultBuilder {
            this.size = size
            return this
        }

        fun build2(): JsonBuilder {
            val result = JsonBuilder()
            result.put("size", size)
            result.put("digest", digest)
            return result
        }
    }

    final override fun invoke(apiInvokeInfo: ApiInvokeInfo) {
        val parser = ParamParser(apiInvokeInfo)
        // Returns early on a parse error, so the file service is never queried.
        parser.error?.let {
            callbackData(it)
            return
        }
        val granularityServiceApi = getAppContext().getService(FileService::class.java)
        // A missing path becomes "" and a missing algorithm becomes "md5". The type is always
        // FileType.FILE.
        val request = FileInfoRequest(
            parser.filePath ?: "",
            FileType.FILE,
            parser.digestAlgorithm ?: "md5")
        val response = granularityServiceApi.getFileInfo(request)
        when (response.status) {
            // Permission denied, illegal path, invalid param, system error and any unlisted status
            // all report 21102. If filePath is "a.txt" the message ends " a.txt"; with an empty
            // path nothing is appended, so no trailing space appears.
            FileInfoPermDescription.ERROR_PERMISSION_DENIED -> {
                denyPermission(apiName, if (!TextUtils.isEmpty(parser.filePath)) " ${parser.filePath}" else "")
            }
            FileInfoPermDescription.ERROR_ILLEGAL_PATH -> {
                denyPermission(apiName, if (!TextUtils.isEmpty(parser.filePath)) " ${parser.filePath}" else "")
            }
            FileInfoPermDescription.ERROR_INVALID_PARAM -> {
                denyPermission(apiName, if (!TextUtils.isEmpty(parser.filePath)) " ${parser.filePath}" else "")
            }
            // The only status reported as 21101.
            FileInfoPermDescription.ERROR_PATH_NOT_EXIST -> {
                callbackData(

                    ApiCallbackData.Builder.createFail(apiName,
                            String.format("no such file or directory, %s%s",
                                    apiName, if (!TextUtils.isEmpty(parser.filePath)) " ${parser.filePath}" else ""),
                            21101)
                            .build()
                )
                return
            }
            FileInfoPermDescription.ERROR_SYSTEM -> {
                denyPermission(apiName, if (!TextUtils.isEmpty(parser.filePath)) " ${parser.filePath}" else "")
            }
            // Reads only the first entry of fileInfos. A null list or entry gives size 0 and
            // digest "".
            FileInfoPermDescription.SUCCESS -> {
                callbackSuccess(
                        FileInfoResultBuilder
                                .create()
                                .setSize(response.fileInfos?.get(0)?.size ?: 0)
                                .setDigest(response.fileInfos?.get(0)?.digest ?: "")
                                .build2())
            }
            // The only status reported as 21103.
            FileInfoPermDescription.ERROR_NOT_SUPPORT -> {
                callbackData(

                    ApiCallbackData.Builder.createFail(apiName,
                        String.format("operation not permitted, %s%s",
                            apiName, if (!TextUtils.isEmpty(parser.filePath)) " ${parser.filePath}" else ""),
                        21103)
                        .build()
                )
            }
            else -> {
                denyPermission(apiName, if (!TextUtils.isEmpty(parser.filePath)) " ${parser.filePath}" else "")
            }
        }
    }

    /**
     * The failure is tagged with this instance's apiName; the parameter is used only inside the
     * message text.
     */
    fun denyPermission(apiName: String, filePath: String) {
        callbackData(ApiCallbackData.Builder.createFail(
                this.apiName,
                String.format("permission denied, %s%s", apiName, filePath),
                21102)
                .build()
        )
    }

    inner class ParamParser(apiInvokeInfo: ApiInvokeInfo) {
        internal var error: ApiCallbackData? = null
        val filePath: String?
        val digestAlgorithm: String?

        init {
            apiInvokeInfo.getParamsJson()
            // A parameter that is missing or not a String yields null here.
            filePath = apiInvokeInfo.getParam("filePath", String::class.java) as? String
            digestAlgorithm =
                apiInvokeInfo.getParam("digestAlgorithm", String::class.java) as? String
        }
    }

}
