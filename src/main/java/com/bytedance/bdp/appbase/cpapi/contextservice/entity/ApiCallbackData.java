/*
 * Holds the outcome of one API call, built only through Builder. createOk or createFail fixes the
 * status, message and code, responseData optionally attaches a JsonBuilder's object, and build
 * copies these into final fields. toJson flattens data and status into the one object returned to
 * the caller, and toString is that object's text.
 */
package com.bytedance.bdp.appbase.cpapi.contextservice.entity;

import com.bytedance.bdp.JsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The result of one API call: success or failure with an error code and message, plus response
 * data.
 */
public final class ApiCallbackData {
    private final String apiName;
    private final boolean fail;
    private final String errMsg;
    private final int errorCode;
    private final JSONObject data;

    private ApiCallbackData(Builder builder) {
        apiName = builder.apiName;
        fail = builder.fail;
        errMsg = builder.errMsg;
        errorCode = builder.errorCode;
        // data is the same JSONObject the JsonBuilder holds, since build returns its own field, so
        // later puts through that builder show up here too.
        data = builder.data;
    }

    public boolean isFail() {
        return fail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public JSONObject getData() {
        return data;
    }

    /**
     * The response data plus errMsg ("api:ok" or "api:fail message") and, on failure, errNo.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (data != null) {
                for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Data keys are copied first, so an errMsg or errNo key in the data is
                    // overwritten by the status written below.
                    json.put(key, data.get(key));
                }
            }
            // errMsg is never null because Builder stores null as an empty string. For example,
            // previewImage failing with "urls failed" gives "previewImage:fail urls failed", while
            // an empty message gives "previewImage:fail" with no trailing space.
            json.put("errMsg", apiName + (fail ? ":fail" + (errMsg.isEmpty() ? "" : " " + errMsg) : ":ok"));
            if (fail) {
                json.put("errNo", errorCode);
            }
        } catch (JSONException e) {
            // Rethrown unchecked so that toJson and toString need no throws clause.
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public static final class Builder {
        private final String apiName;
        private final boolean fail;
        private final String errMsg;
        private final int errorCode;
        private JSONObject data;

        private Builder(String apiName, boolean fail, String errMsg, int errorCode) {
            this.apiName = apiName;
            this.fail = fail;
            // Storing null as an empty string here lets toJson call isEmpty without a null check.
            this.errMsg = errMsg == null ? "" : errMsg;
            this.errorCode = errorCode;
        }

        public static Builder createOk(String apiName) {
            return new Builder(apiName, false, "", 0);
        }

        public static Builder createFail(String apiName, String errMsg, int errorCode) {
            return new Builder(apiName, true, errMsg, errorCode);
        }

        public Builder responseData(JsonBuilder data) {
            // Passing null clears any data set before, so toJson then writes only errMsg and, on
            // failure, errNo.
            this.data = data == null ? null : data.build();
            return this;
        }

        public ApiCallbackData build() {
            return new ApiCallbackData(this);
        }
    }
}
