package com.bytedance.bdp;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Base of every API handler: knows its runtime and API, runs a call through invoke and sends
 * results to the listener of the call being handled, now or later.
 */
public abstract class BaseAppContext implements ApiHandler {
    private final ApiContext apiRuntime;
    private final ApiInfoEntity apiInfoEntity;
    private ApiInvokeInfo invokeInfo;

    public BaseAppContext(@NotNull ApiContext apiRuntime, @NotNull ApiInfoEntity apiInfoEntity) {
        this.apiRuntime = apiRuntime;
        this.apiInfoEntity = apiInfoEntity;
    }

    @Override
    public final void handleApi(ApiInvokeInfo apiInvokeInfo) {
        this.invokeInfo = apiInvokeInfo;
        invoke(apiInvokeInfo);
    }

    public abstract void invoke(@NotNull ApiInvokeInfo apiInvokeInfo);

    public final String getApiName() {
        return apiInfoEntity.getApiName();
    }

    public final ApiContext getApiRuntime() {
        return apiRuntime;
    }

    public final AppContext getAppContext() {
        return apiRuntime.getAppContext();
    }

    public final void callbackData(ApiCallbackData result) {
        invokeInfo.getListener().onResult(result);
    }

    public final void callbackSuccess() {
        callbackData(ApiCallbackData.Builder.createOk(getApiName()).build());
    }

    public final void callbackSuccess(JsonBuilder data) {
        callbackData(ApiCallbackData.Builder.createOk(getApiName()).responseData(data).build());
    }

    /**
     * A failure without a reason (error code 0).
     */
    public final void callbackFail() {
        callbackData(ApiCallbackData.Builder.createFail(getApiName(), "", 0).build());
    }
}
