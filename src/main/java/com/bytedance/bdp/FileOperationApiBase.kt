/*
 * Copies a file from srcPath to destPath for a synchronous API call and turns the outcome into an
 * ApiCallbackData. process parses both paths with ParamParser and hands them to FileCopyHelper as
 * a CopyFileRequest. It then maps the result type's ordinal to a success, or to a failure with its
 * own error code and message. The build helpers supply shared failure messages, and callers pass
 * destPath already prefixed with a space when it is non-empty.
 */
package com.bytedance.bdp

import android.text.TextUtils
import com.tt.miniapphost.AppBrandLogger
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo
import com.bytedance.bdp.bdpbase.util.StackTraceUtil
import com.bytedance.bdp.FileOperationApiBase as ApiCopyFileHandler
import java.util.Objects

public abstract class FileOperationApiBase(apiContext: ApiContext, apiInfoEntity: ApiInfoEntity) : SyncApiHandler(apiContext, apiInfoEntity) {

  /**
   * Failure code 21105; the stack text is inserted as given and may be empty.
   */
  fun buildNativeExceptionResult(stack: String): ApiCallbackData {
    return ApiCallbackData.Builder.createFail(getApiName(), String.format("native exception stack: %s", stack), 21105).build()
  }

  /**
   * Failure code 21101. For api X, src a and dest " b" the message reads "permission denied, X a
   * -> b".
   */
  fun buildPermissionDenied(apiName: String, srcPath: String, destPath: String): ApiCallbackData {
    return ApiCallbackData.Builder.createFail(getApiName(), String.format("permission denied, %s %s ->%s", apiName, srcPath, destPath), 21101).build()
  }

  /**
   * Failure code 21103, with the same message layout as buildPermissionDenied.
   */
  fun buildNoSuchFile2(apiName: String, srcPath: String, destPath: String): ApiCallbackData {
    return ApiCallbackData.Builder.createFail(getApiName(), String.format("no such file or directory, %s %s ->%s", apiName, srcPath, destPath), 21103).build()
  }

  /**
   * Final, so subclasses cannot change the copy flow; a parser error result, if set, is returned
   * before any copy starts.
   */
  final override fun process(apiInvokeInfo: ApiInvokeInfo): ApiCallbackData {
    val paramParser = ParamParser(apiInvokeInfo)
    paramParser.errorResult?.let {
      return it
    }
    // ApiCopyFileHandler is this class under its other name, so the cast always holds.
    val self = this as ApiCopyFileHandler

    val srcPath = paramParser.srcPath
    val destPath = paramParser.destPath
    // The copy runs only when both params arrived as strings.
    if (srcPath !== null && destPath !== null) {
      val fileManager = self.getAppContext().getService(FileService::class.java)
      val request = CopyFileRequest(srcPath, destPath)
      // The cast requires the registered FileService to be a FileServiceImpl; any other type
      // throws ClassCastException here.
      Objects.requireNonNull(fileManager as FileServiceImpl)
      val baseResult = FileCopyHelper.copyFile(request)
      // Branches on the ordinal of the copy result type
      when (baseResult.type.ordinal) {
        // Ordinal 0 is the only success.
        0 -> {
          return self.buildOkResult()
        }
        // Ordinals 2 and 3 both report permission denied, but with codes 21101 and 21102.
        2 -> {
          return self.buildPermissionDenied(self.getApiName(), srcPath, if (!TextUtils.isEmpty(destPath)) " $destPath" else "")
        }
        3 -> {
          return ApiCallbackData.Builder.createFail(self.getApiName(), String.format("permission denied, %s %s ->%s", self.getApiName(), srcPath, if (!TextUtils.isEmpty(destPath)) " $destPath" else ""), 21102).build()
        }
        // Ordinals 4 and 5 give the same no-such-file result.
        4 -> {
          return self.buildNoSuchFile2(self.getApiName(), srcPath, if (!TextUtils.isEmpty(destPath)) " $destPath" else "")
        }
        5 -> {
          return self.buildNoSuchFile2(self.getApiName(), srcPath, if (!TextUtils.isEmpty(destPath)) " $destPath" else "")
        }
        6 -> {
          // Code 21104; the message names no path.
          return ApiCallbackData.Builder.createFail(self.getApiName(), String.format("user dir saved file size limit exceeded"), 21104).build()
        }
        11 -> {
          // Logs the attached throwable and reports part of its stack; with no throwable the stack
          // text is empty.
          baseResult.error?.let {
            AppBrandLogger.e("ApiCopyFileHandler", it)
            return self.buildNativeExceptionResult(StackTraceUtil.getStackTrace(it, 1, 5))
          }
          return self.buildNativeExceptionResult("")
        }
        else -> {
          // Any other ordinal, including 1, falls back to permission denied with 21101.
          return self.buildPermissionDenied(self.getApiName(), srcPath, if (!TextUtils.isEmpty(destPath)) " $destPath" else "")
        }
      }
    }
    // Reached only when a path is missing: 20000 for a missing srcPath, 20002 when only destPath
    // is missing.
    if (srcPath === null) {
      return ApiCallbackData.Builder.createFail(self.getApiName(), String.format("permission denied, %s %s ->%s", self.getApiName(), paramParser.srcPath ?: "", if (!TextUtils.isEmpty(destPath)) " $destPath" else ""), 20000).build()
    }
    return ApiCallbackData.Builder.createFail(self.getApiName(), String.format("permission denied, %s %s ->%s", self.getApiName(), paramParser.srcPath ?: "", if (!TextUtils.isEmpty(destPath)) " $destPath" else ""), 20002).build()
  }

  /**
   * Reads srcPath and destPath once at construction; a missing or non-String value becomes null.
   */
  inner class ParamParser(apiInvokeInfo: ApiInvokeInfo) {

    /**
     * Checked by process before copying; when non-null it is returned unchanged.
     */
    var errorResult: ApiCallbackData? = null
    val srcPath :String?
    val destPath :String?

    init {
      apiInvokeInfo.getParamsJson()
      srcPath = apiInvokeInfo.getParam("srcPath", String::class.java).let {
        if (it is String) {
          it
        } else {
          null
        }
      }
      destPath = apiInvokeInfo.getParam("destPath", String::class.java).let {
        if (it is String) {
          it
        } else {
          null
        }
      }
    }
  }
}
