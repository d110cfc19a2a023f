package com.bytedance.bdp;

import android.app.Activity;
import android.content.Context;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The mini-app runtime as the tests play it: one context over the test application whose API
 * runtime is itself, keeping every result its handlers send.
 */
class TestHost extends AppContext implements ApiContext {
    final List<ApiCallbackData> results = new ArrayList<>();
    Activity activity;

    @Override
    public Context getApplicationContext() {
        return RuntimeEnvironment.getApplication();
    }

    @Override
    public Activity getCurrentActivity() {
        return activity;
    }

    @Override
    public AppContext getAppContext() {
        return this;
    }

    /** Runs one call and returns the last result sent so far (null when none came yet). */
    ApiCallbackData call(ApiHandler handler, String apiName, String args) {
        handler.handleApi(new ApiInvokeInfo(apiName, args, results::add));
        return last();
    }

    ApiCallbackData last() {
        return results.isEmpty() ? null : results.get(results.size() - 1);
    }
}
