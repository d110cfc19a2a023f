/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: a call's answer as the JS side gets it: the SDK's
 * ApiCallbackData as JSON (errMsg "api:ok" or "api:fail message", errNo).
 */
package com.bytedance.bdp.appbase.service.protocol.api.entity;

import org.json.JSONObject;

public class ApiCallbackData {
    private final JSONObject payload;

    public ApiCallbackData(com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData data) {
        this.payload = data.toJson();
    }

    public JSONObject getPayload() {
        return payload;
    }

    public JSONObject toJson() {
        return payload;
    }

    @Override
    public String toString() {
        return payload.toString();
    }

    public static class Error {
        public static ApiCallbackData fail(String apiName, String message, int errorCode) {
            return new ApiCallbackData(com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData.Builder
                    .createFail(apiName, message, errorCode).build());
        }
    }
}
