/*
 * Reads the url argument of a navigateTo call, then either fails the call with a parameter error
 * or wraps the url in a ParamParser and passes it to the subclass's invokeNavigation.
 * CallbackParamBuilder shapes the response data. Because invoke is final, every subclass gets the
 * same check before its own navigation runs.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the navigateTo API: fails the call when url is missing or no String, else hands it to
 * invokeNavigation.
 */
public abstract class NavigateToPageApiBase extends BaseAppContext {
    public NavigateToPageApiBase(@NotNull ApiContext apiRuntime, @NotNull ApiInfoEntity apiInfoEntity) {
        super(apiRuntime, apiInfoEntity);
    }

    @Override
    public final void invoke(@NotNull ApiInvokeInfo apiInvokeInfo) {
        // The result is tested even though a String is requested. Null is treated as a missing
        // key, and any other non-String value gets the type error: url: 5 gives errNo 20001 with
        // "url should be String".
        Object url = apiInvokeInfo.getParam("url", String.class);
        if (url instanceof String) {
            invokeNavigation(new ParamParser((String) url), apiInvokeInfo);
        } else {
            callbackData(url == null
                    ? ParamErrorResults.INSTANCE.buildParamMissing(getApiName(), "url")
                    : ParamErrorResults.INSTANCE.buildParamTypeError(getApiName(), "url", "String"));
        }
    }

    public abstract void invokeNavigation(@NotNull ParamParser paramParser, @NotNull ApiInvokeInfo apiInvokeInfo);

    public static final class ParamParser {
        @NotNull
        public final String url;

        /**
         * The constructor is package-private, so code outside this package gets a ParamParser only
         * from invoke.
         */
        ParamParser(@NotNull String url) {
            this.url = url;
        }
    }

    /**
     * The response data of navigateTo: {"errorCode"}.
     */
    public static final class CallbackParamBuilder {
        private Integer errorCode;

        private CallbackParamBuilder() {
        }

        public static CallbackParamBuilder create() {
            return new CallbackParamBuilder();
        }

        public CallbackParamBuilder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public JsonBuilder build() {
            // errorCode is written even when it was never set, because JsonBuilder stores null as
            // JSONObject.NULL; the data then holds "errorCode": null.
            return new JsonBuilder().put("errorCode", errorCode);
        }
    }
}
