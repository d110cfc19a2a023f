/*
 * Builds one shared Retrofit ApiService on an HTTP client with 8-second read and connect timeouts
 * that adds headers through HeaderInterceptor. getInstance creates it lazily on first use, and
 * callers make requests through the public api field.
 */
package com.talrizo.bcaizhu.utils.network;

import android.content.Context;

import com.talrizo.bcaizhu.model.base.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    private static ApiClient instance;

    public ApiService api;

    private ApiClient(OkHttpClient client) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrl.of("https://server.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        api = retrofit.create(ApiService.class);
    }

    public static ApiClient getInstance(Context context) {
        // Only the first caller's context reaches the interceptor; later calls get the same
        // instance whatever context they pass.
        if (instance == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(8L, TimeUnit.SECONDS);
            builder.connectTimeout(8L, TimeUnit.SECONDS);
            builder.addInterceptor(new HeaderInterceptor(context));
            OkHttpClient client = builder.build();
            instance = new ApiClient(client);
        }
        return instance;
    }
}
