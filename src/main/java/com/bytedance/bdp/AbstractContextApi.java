/*
 * Runs one context API call: process wraps the invocation in RequestParams, returns that object's
 * cached result when it is non-null, and otherwise hands the parsed params and the raw invocation
 * to the subclass's handle. permissionDenied and nativeError build failure callbacks under this
 * API's name with fixed error codes. StatBuilder is a separate small builder that wraps a JSON
 * stat object into a payload under the "stat" key.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public abstract class AbstractContextApi extends SyncApiHandler {

    public AbstractContextApi(@NotNull ApiContext context, @NotNull ApiInfoEntity apiInfoEntity) {
        super(context, apiInfoEntity);
    }

    /**
     * Declared final so subclasses add behaviour only through handle; a non-null cachedResult
     * skips handle entirely.
     */
    @Override
    public final ApiCallbackData process(@NotNull ApiInvokeInfo apiInvokeInfo) {
        RequestParams params = new RequestParams(apiInvokeInfo);
        if (params.cachedResult != null) {
            return params.cachedResult;
        }
        return handle(params, apiInvokeInfo);
    }

    public abstract ApiCallbackData handle(@NotNull RequestParams params, @NotNull ApiInvokeInfo apiInvokeInfo);

    /**
     * Scope and message are joined with no separator, so scope "album" and message ":denied" give
     * "permission denied, album:denied" with code 21101.
     */
    public final ApiCallbackData permissionDenied(String scope, String message) {
        return ApiCallbackData.Builder
                .createFail(getApiName(), String.format("permission denied, %s%s", scope, message), 21101)
                .build();
    }

    /**
     * The stack text follows the fixed prefix and the failure uses code 21103.
     */
    public final ApiCallbackData nativeError(String stack) {
        return ApiCallbackData.Builder
                .createFail(getApiName(), String.format("native exception stack: %s", stack), 21103)
                .build();
    }

    /**
     * A non-static inner class, so an instance can only be created through an enclosing
     * AbstractContextApi.
     */
    public final class RequestParams {
        @Nullable
        private ApiCallbackData cachedResult;

        @Nullable
        public final String path;

        public RequestParams(@NotNull ApiInvokeInfo arguments) {
            arguments.getParamsJson();

            // Only a String result is kept; null or any other type from getParam leaves path null.
            Object path = arguments.getParam("path", String.class);
            this.path = (path instanceof String) ? (String) path : null;
        }
    }

    public static final class StatBuilder {
        @Nullable
        private JSONObject stat;

        private StatBuilder() {
        }

        @NotNull
        public static AbstractContextApi.StatBuilder create() {
            return new AbstractContextApi.StatBuilder();
        }

        @NotNull
        public AbstractContextApi.StatBuilder setStat(@Nullable JSONObject stat) {
            this.stat = stat;
            return this;
        }

        /**
         * The stat field stays null unless setStat was called before this.
         */
        @NotNull
        public JsonBuilder toPayload() {
            JsonBuilder builder = new JsonBuilder();
            builder.put("stat", stat);
            return builder;
        }
    }
}
