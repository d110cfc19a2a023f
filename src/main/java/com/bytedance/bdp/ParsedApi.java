package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

/**
 * Base of the previewImage API: fails the call when urls is missing or no array, else hands urls
 * and the optional current image to previewImages.
 */
public abstract class ParsedApi extends BaseAppContext {
    public ParsedApi(@NotNull ApiContext apiRuntime, @NotNull ApiInfoEntity apiInfoEntity) {
        super(apiRuntime, apiInfoEntity);
    }

    @Override
    public final void invoke(@NotNull ApiInvokeInfo apiInvokeInfo) {
        Object urls = apiInvokeInfo.getParam("urls", JSONArray.class);
        if (!(urls instanceof JSONArray)) {
            callbackData(urls == null
                    ? ParamErrorResults.INSTANCE.buildParamMissing(getApiName(), "urls")
                    : ParamErrorResults.INSTANCE.buildParamTypeError(getApiName(), "urls", "Array"));
            return;
        }
        Object current = apiInvokeInfo.getParam("current", String.class);
        previewImages(new ParamParser((JSONArray) urls, current instanceof String ? (String) current : null), apiInvokeInfo);
    }

    public abstract void previewImages(@NotNull ParamParser paramParser, @NotNull ApiInvokeInfo apiInvokeInfo);

    /**
     * Fails the call with the message as given.
     */
    public final void failWithMessage(String message) {
        callbackData(ApiCallbackData.Builder.createFail(getApiName(), message, 0).build());
    }

    /**
     * Fails the call naming the step that failed.
     */
    public final void failWithReason(String reason) {
        callbackData(ApiCallbackData.Builder.createFail(getApiName(), String.format("%s failed", reason), 0).build());
    }

    public static final class ParamParser {
        @NotNull
        public final JSONArray urls;
        public final String current;

        ParamParser(@NotNull JSONArray urls, String current) {
            this.urls = urls;
            this.current = current;
        }
    }
}
