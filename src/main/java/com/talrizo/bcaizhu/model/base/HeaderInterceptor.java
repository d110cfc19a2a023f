/*
 * OkHttp interceptor that copies each outgoing request and adds device and login headers. It reads
 * them from ConfigPrefs and from a DeviceInfo instance fetched once in the constructor. A
 * NullPointerException while adding headers is reported through Umeng's MobclickAgent, and the
 * request goes ahead with whatever headers were added before the failure.
 */
package com.talrizo.bcaizhu.model.base;

import android.content.Context;

import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.DeviceInfo;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private final DeviceInfo appInfo;
    private final Context context;


    public HeaderInterceptor(Context context) {
        this.context = context;
        appInfo = DeviceInfo.getInstance(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldReq = chain.request();
        Request.Builder builder = oldReq.newBuilder();
        // addHeader appends instead of replacing, so a request that already carries one of these
        // names, such as User-Agent, sends both values.
        try {
            builder.addHeader("DeviceID", ConfigPrefs.getOaidLd());
            builder.addHeader("ld", ConfigPrefs.getLoginLd());
            // SystemType is the fixed value "0" on every request.
            builder.addHeader("SystemType", "0");
            builder.addHeader("User-Agent", appInfo.getDeviceKey());
            builder.addHeader("isRoot", appInfo.getDeviceId());
            builder.addHeader("appid", appInfo.getPlatform());
        } catch (NullPointerException e) {
            MobclickAgent.reportError(context, e);
        }
        // Reached even after a caught exception, so a missing header never blocks the call.
        return chain.proceed(builder.build());
    }
}
