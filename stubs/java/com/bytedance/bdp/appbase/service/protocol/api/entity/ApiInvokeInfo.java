/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: one API call: the runtime it came from, the API's name
 * and arguments, whether it must be answered at once, and for a later answer the runner and the
 * callback.
 */
package com.bytedance.bdp.appbase.service.protocol.api.entity;

import com.bytedance.bdp.ApiCallback;
import com.bytedance.bdp.ApiParams;
import com.bytedance.bdp.ApiRuntime;
import com.bytedance.bdp.AsyncRunner;

public class ApiInvokeInfo {
    private final ApiRuntime runtime;
    private final String apiName;
    private final ApiParams params;
    private AsyncRunner runner;
    private ApiCallback callback;
    private boolean sync = true;

    private ApiInvokeInfo(ApiRuntime runtime, String apiName, ApiParams params) {
        this.runtime = runtime;
        this.apiName = apiName;
        this.params = params;
    }

    public ApiRuntime getRuntime() {
        return runtime;
    }

    public String getApiName() {
        return apiName;
    }

    public ApiParams getParams() {
        return params;
    }

    public AsyncRunner getRunner() {
        return runner;
    }

    public ApiCallback getCallback() {
        return callback;
    }

    public boolean isSync() {
        return sync;
    }

    public static class Builder {
        private final ApiInvokeInfo info;

        private Builder(ApiInvokeInfo info) {
            this.info = info;
        }

        public static Builder create(ApiRuntime runtime, String apiName, ApiParams params) {
            return new Builder(new ApiInvokeInfo(runtime, apiName, params));
        }

        public Builder setRunner(AsyncRunner runner, ApiCallback callback) {
            info.runner = runner;
            info.callback = callback;
            return this;
        }

        public Builder setSync(boolean sync) {
            info.sync = sync;
            return this;
        }

        public ApiInvokeInfo build() {
            return info;
        }
    }
}
