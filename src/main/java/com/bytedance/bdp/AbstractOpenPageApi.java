/*
 * Base for API handlers that take an appId and optional page, query and version fields. invoke
 * parses the ApiInvokeInfo into OpenPageParams and answers a bad appId or versionType through
 * callbackData. Only calls that pass these checks reach the subclass's invokeWithParams, together
 * with the parsed values.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public abstract class AbstractOpenPageApi extends BaseAppContext {
    public AbstractOpenPageApi(@NotNull ApiContext context, @NotNull ApiInfoEntity apiInfo) {
        super(context, apiInfo);
    }

    /**
     * Inner, not static, class, so it can only be built from an AbstractOpenPageApi instance.
     * Optional fields that are absent or of the wrong type become null without any error.
     */
    public final class OpenPageParams {
        @NotNull
        public final String appId;

        @Nullable
        public final String startPage;

        @Nullable
        public final JSONObject query;

        @Nullable
        public final String extraData;

        @NotNull
        public final String versionType;

        @Nullable
        public final String callFrom;

        @Nullable
        public final String location;

        /**
         * Holds the single error that stops the call. A bad versionType is checked later and
         * overwrites an appId error, so when both are bad the versionType error is the one
         * reported.
         */
        @Nullable
        private ApiCallbackData appIdError;

        public OpenPageParams(@NotNull ApiInvokeInfo invocation) {
            String apiName = invocation.getApiName();
            Object tmpVar;

            // A null result counts as a missing parameter, and any non-String value counts as a
            // type error. Either case leaves appId null.
            tmpVar = invocation.getParam("appId", String.class);
            if (tmpVar instanceof String) {
                appId = (String) tmpVar;
            } else {
                if (tmpVar == null) {
                    appIdError = ParamErrorResults.INSTANCE.buildParamMissing(apiName, "appId");
                } else {
                    appIdError = ParamErrorResults.INSTANCE.buildParamTypeError(apiName, "appId", "String");
                }
                appId = null;
            }

            tmpVar = invocation.getParam("startPage", String.class);
            if (tmpVar instanceof String) {
                startPage = (String) tmpVar;
            } else {
                startPage = null;
            }

            tmpVar = invocation.getParam("query", JSONObject.class);
            if (tmpVar instanceof JSONObject) {
                query = (JSONObject) tmpVar;
            } else {
                query = null;
            }

            tmpVar = invocation.getParam("extraData", String.class);
            if (tmpVar instanceof String) {
                extraData = (String) tmpVar;
            } else {
                extraData = null;
            }

            // An absent or non-String value falls back to "current", so versionType is never null
            // and the equals calls below cannot fail.
            tmpVar = invocation.getParam("versionType", String.class);
            if (tmpVar instanceof String) {
                versionType = (String) tmpVar;
            } else {
                versionType = "current";
            }

            // Only "latest" and "current" pass. For example, "Latest" or "preview" sets a
            // param-invalid error.
            if (!(versionType.equals("latest") || versionType.equals("current"))) {
                appIdError = ParamErrorResults.INSTANCE.buildParamInvalid(apiName, "versionType");
            }

            tmpVar = invocation.getParam("callFrom", String.class);
            if (tmpVar instanceof String) {
                callFrom = (String) tmpVar;
            } else {
                callFrom = null;
            }

            tmpVar = invocation.getParam("location", String.class);
            if (tmpVar instanceof String) {
                location = (String) tmpVar;
            } else {
                location = null;
            }
        }
    }

    /**
     * Runs only after both checks have passed. Any answer to the caller is left to the subclass.
     */
    public abstract void invokeWithParams(@NotNull OpenPageParams params, @NotNull ApiInvokeInfo invocation);

    @Override
    public final void invoke(@NotNull ApiInvokeInfo invocation) {
        OpenPageParams params = new OpenPageParams(invocation);
        // Any parse error ends the call here with callbackData. invokeWithParams therefore always
        // gets a non-null appId and a versionType of "latest" or "current".
        if (params.appIdError != null) {
            callbackData(params.appIdError);
            return;
        }

        invokeWithParams(params, invocation);
    }
}
