/*
 * Builds a MainApi bound to the staging root. The JVM initializes WallpaperApiHolder, and with it
 * the client and the Retrofit instance, only once, on the first getWallpaperApi call.
 */
package com.talrizo.bcaizhu.audit.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.utils.network.ServerUrl;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 请求壁纸的所有接口
 */

public class WallpaperApiProvider {

    public static MainApi getWallpaperApi() {
        return WallpaperApiHolder.api;
    }

    static class WallpaperApiHolder {

        /**
         * Application interceptors run in the order they are added, so the request ApiInterceptor
         * receives already carries HeaderInterceptor's headers.
         */
        private static final OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new HeaderInterceptor(MyApplication.appContext))
                .addInterceptor(new ApiInterceptor())
                .build();

        private static final MainApi api = new Retrofit.Builder()
                .baseUrl(ServerUrl.of("https://staging.example:81/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(MainApi.class);
    }

}
