/*
 * Uses the same lazy holder pattern as WallpaperApiProvider, but the MainApi returned here
 * resolves paths against ServerUrl.of applied to the api.weixin.qq.com address.
 */
package com.talrizo.bcaizhu.audit.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.utils.network.ServerUrl;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class WeixinApiProvider {
    public static MainApi getWeixinApi() {
        return WeixinApiProvider.WeixinApiHolder.api;
    }

    static class WeixinApiHolder {

        /**
         * This holder builds its own OkHttpClient with its own connection pool. Requests to this
         * host therefore still carry HeaderInterceptor's device and login headers, but no
         * connections are shared with the wallpaper client.
         */
        private static final OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new HeaderInterceptor(MyApplication.appContext))
                .addInterceptor(new ApiInterceptor())
                .build();

        private static final MainApi api = new Retrofit.Builder()
                .baseUrl(ServerUrl.of("https://api.weixin.qq.com"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(MainApi.class);
    }
}
