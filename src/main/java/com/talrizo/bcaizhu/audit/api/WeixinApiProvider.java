package com.talrizo.bcaizhu.audit.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.talrizo.bcaizhu.MyApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class WeixinApiProvider {
    public static MainApi getWeixinApi() {
        return WeixinApiProvider.WeixinApiHolder.api;
    }

    static class WeixinApiHolder {

        private static final OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new HeaderInterceptor(MyApplication.appContext))
                .addInterceptor(new ApiInterceptor())
                .build();

        private static final MainApi api = new Retrofit.Builder()
                .baseUrl("https://api.weixin.qq.com")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.Ǒ())
                .addConverterFactory(retrofit2.u387d.u1b1a.u1b1a_2.ᕘ())
                .build()
                .create(MainApi.class);
    }
}
