/*
 * OkHttp interceptor that copies each outgoing request, adds a User-Agent header from DeviceInfo
 * and passes the copy down the chain. If building the header throws a NullPointerException, the
 * error is reported to Umeng analytics and the request still goes out without that header.
 */
package com.talrizo.bcaizhu.audit.util.network;

import android.content.Context;

import com.talrizo.bcaizhu.audit.util.DeviceInfo;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    private final DeviceInfo deviceInfo;
    private final Context context;

    public UserAgentInterceptor(Context context) {
        this.context = context;
        // DeviceInfo is looked up once here and reused for every request.
        deviceInfo = DeviceInfo.getInstance(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();//源Request
        Request.Builder requestBuilder = originalRequest.newBuilder();//Builder模式，可通过之后build()创建新的Request对象
        try {
            // addHeader appends, so a User-Agent already on the request is kept alongside this
            // one.
            requestBuilder.addHeader("User-Agent", deviceInfo.getUserAgent());
        } catch (NullPointerException ex) {
            MobclickAgent.reportError(context, ex);
        }
        Request request = requestBuilder.build();
        // Hands the rebuilt request to the next interceptor or the network and returns its
        // response.
        return chain.proceed(request);
    }
}
