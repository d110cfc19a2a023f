/*
 * Builds the three failure results for a bad API argument, each with its fixed error code and a
 * message naming the key, for the API bases' argument checks.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;

/**
 * The failures of an API call whose arguments don't fit: 20000 missing, 20001 wrong type, 20002
 * value not allowed.
 */
public final class ParamErrorResults {
    public static final ParamErrorResults INSTANCE = new ParamErrorResults();

    private ParamErrorResults() {
    }

    public ApiCallbackData buildParamMissing(String apiName, String key) {
        // With key url, this gives errNo 20000, and toJson shows errMsg as "navigateTo:fail
        // parameter error: url is required".
        return ApiCallbackData.Builder.createFail(apiName, String.format("parameter error: %s is required", key), 20000).build();
    }

    public ApiCallbackData buildParamTypeError(String apiName, String key, String type) {
        return ApiCallbackData.Builder.createFail(apiName, String.format("parameter error: %s should be %s", key, type), 20001).build();
    }

    public ApiCallbackData buildParamInvalid(String apiName, String key) {
        return ApiCallbackData.Builder.createFail(apiName, String.format("parameter error: %s is invalid", key), 20002).build();
    }
}
