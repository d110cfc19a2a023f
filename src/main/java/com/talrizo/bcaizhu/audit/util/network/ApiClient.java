/*
 * Holds one lazily built Retrofit-backed UrlService shared by callers. The first getInstance call
 * builds an OkHttpClient with a 6-second connect timeout and a User-Agent interceptor, and
 * Retrofit wraps that client. Later calls return the same instance and ignore their context.
 */
package com.talrizo.bcaizhu.audit.util.network;

import android.content.Context;

import com.talrizo.bcaizhu.audit.api.StringConverterFactory;
import com.talrizo.bcaizhu.audit.api.UrlService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {
    private static ApiClient instance;
    public UrlService service;

    private ApiClient(OkHttpClient client) {
        // Retrofit tries converter factories in the order they are added, so
        // StringConverterFactory gets the first chance and Gson handles the types it declines.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.baidu.com")
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(client)//设置OkHttpClient
                .build();
        service = retrofit.create(UrlService.class);
    }

    public static ApiClient getInstance(Context context) {
        // The context is used only on the first call, to build the interceptor.
        if (instance == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(6, TimeUnit.SECONDS)//连接超时的设置
                    .addInterceptor(new UserAgentInterceptor(context))//每次访问会自动设置User-Agent
                    .build();
            instance = new ApiClient(client);
        }
        return instance;
    }
}
