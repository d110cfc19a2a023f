/*
 * Lets an API compute its whole result within one call. The final invoke passes the return value
 * of process straight to callbackData, so the answer is sent on the calling thread before invoke
 * returns.
 */
package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the APIs that compute their result at once: process returns it and invoke sends it.
 */
public abstract class SyncApiHandler extends BaseAppContext {
    public SyncApiHandler(@NotNull ApiContext apiRuntime, @NotNull ApiInfoEntity apiInfoEntity) {
        super(apiRuntime, apiInfoEntity);
    }

    @Override
    public final void invoke(@NotNull ApiInvokeInfo apiInvokeInfo) {
        callbackData(process(apiInvokeInfo));
    }

    public abstract ApiCallbackData process(@NotNull ApiInvokeInfo apiInvokeInfo);

    /**
     * The ok result carries no response data, so its JSON holds only errMsg, the API name followed
     * by ":ok".
     */
    public final ApiCallbackData buildOkResult() {
        return ApiCallbackData.Builder.createOk(getApiName()).build();
    }
}
