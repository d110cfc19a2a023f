/*
 * OkHttp interceptor that copies each outgoing request and adds device, app and login headers to
 * it before passing it on down the chain. DeviceInfo is looked up once, in the constructor, while
 * the login id is read again from PrefsStore on every request, so a new login takes effect on the
 * next call.
 */
package com.talrizo.bcaizhu.audit.api;

import android.content.Context;

import com.talrizo.bcaizhu.audit.util.DeviceInfo;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private final DeviceInfo deviceInfo;
    private final Context context;

    public HeaderInterceptor(Context appContext) {
        this.context = appContext;
        deviceInfo = DeviceInfo.getInstance(appContext);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder keeps the headers the request already has, and addHeader appends rather than
        // replaces, so a header the caller already set is sent twice.
        Request.Builder headers = chain.request().newBuilder();
        headers.addHeader("ld", PrefsStore.getWallpaperLoginLd());
        headers.addHeader("version", deviceInfo.getVersionCode());
        headers.addHeader("User-Agent", deviceInfo.getUserAgentKey());
        headers.addHeader("isRoot", deviceInfo.isRooted());
        headers.addHeader("DeviceID", deviceInfo.getDeviceId());//string 设备id
        headers.addHeader("device", deviceInfo.getImei());//string 设备号

        headers.addHeader("mac", deviceInfo.getMacAddress());//string
        headers.addHeader("appid", "1");//string
        // header() removes every existing "ld" value before setting this one, so the request
        // carries a single "ld" even though it was also added above.
        headers.header("ld", PrefsStore.getWallpaperLoginLd());//string
        headers.addHeader("channelType", DeviceUtil.getUmengChannel(context));// 渠道标示 判断渠道
        headers.addHeader("SystemType", "0");//0://Android
        return chain.proceed(headers.build());
    }
}
