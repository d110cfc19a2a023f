/*
 * Checks the shared arguments of an ad API call before passing it to a subclass. process wraps the
 * invoke info in AdParams and, if any check failed, returns that error as the synchronous result.
 * Otherwise it passes the parsed params to doHandle. adUnitId must be a String but is not kept,
 * and type must be one of create, load, show or destroy.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AdActionHandler extends SyncApiHandler {

    public abstract ApiCallbackData doHandle(@NotNull AdParams adParams, @NotNull ApiInvokeInfo apiInvokeInfo);

    public AdActionHandler(@NotNull ApiContext context, @NotNull ApiInfoEntity entityInfo) {
        super(context, entityInfo);
    }

    @Override
    public final ApiCallbackData process(@NotNull ApiInvokeInfo apiInvokeInfo) {
        AdParams adParams = new AdParams(apiInvokeInfo);
        if (adParams.error != null) {
            return adParams.error;
        }
        return doHandle(adParams, apiInvokeInfo);
    }

    public final class AdParams {
        @Nullable
        private ApiCallbackData error;
        @NotNull
        public final String type;

        /**
         * Each failing check overwrites error, so only the last failure is reported. For example,
         * a missing adUnitId with type "load" reports the adUnitId error, but a missing adUnitId
         * with type "hide" reports type as invalid.
         */
        public AdParams(@NotNull ApiInvokeInfo apiInvoke) {

            String apiName = apiInvoke.getApiName();
            // attr adUnitId (validated only, not kept)
            Object adUnitIdObj = apiInvoke.getParam("adUnitId", String.class);
            if (adUnitIdObj instanceof String) {
                String adUnitId = (String) adUnitIdObj;
            } else if (adUnitIdObj == null) {
                error = ParamErrorResults.INSTANCE.buildParamMissing(apiName, "adUnitId");
            } else {
                error = ParamErrorResults.INSTANCE.buildParamTypeError(apiName, "adUnitId", "String");
            }
            // attr type
            Object typeObj = apiInvoke.getParam("type", String.class);
            String type;
            if (typeObj instanceof String) {
                type = (String) typeObj;
            } else if (typeObj == null) {
                type = null;
                error = ParamErrorResults.INSTANCE.buildParamMissing(apiName, "type");
            } else {
                type = null;
                error = ParamErrorResults.INSTANCE.buildParamTypeError(apiName, "type", "String");
            }
            this.type = type;
            // This check runs even after type was found missing or of the wrong type, so a null
            // type replaces that earlier error with an invalid-param error. Any String outside the
            // four allowed values, such as "hide", also lands here.
            if (type == null
                    || !(type.equals("create") || type.equals("load") || type.equals("show") || type.equals("destroy"))) {
                error = ParamErrorResults.INSTANCE.buildParamInvalid(apiName, "type");
            }
        }
    }
}
