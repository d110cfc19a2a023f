package com.talrizo.bcaizhu.audit.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 普通的类，管理着endpoint
 */
public class RetrofitClient {

    // 为 Retrofit 配置了 OkHttp 的 client 和模板
    public UrlService service;

    private static RetrofitClient instance;

    // RetrofitClient 在初始化时设置了网络连接的超时时长，在拦截器中添加了公共请求头。
    // 通过 Retrofit 的 create 方法它会动态地帮我们实现 UrlService
    // 接口。这里需要注意的是：我们 RetrofitClient 对外暴露了一个实例对象 instance，但是它本身的构造
    // 函数是私有的，所以外部不能直接通过 new RetrofitClient 去创建，而只能通过 getInstance 方法创建。
    private RetrofitClient(OkHttpClient client) {
        // 自动生成请求接口的实现类
        service = new Retrofit.Builder()
                .baseUrl("http://www.baidu.com")
                .addConverterFactory(new StringConverterFactory())  //Call<String> 自己写的String转换器需要放在后面的转换器前面
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())  //Call<T> 自动解析成对应的bean
                .client(client)
                .build()
                .create(UrlService.class);
    }

    public static RetrofitClient getInstance(Context baseContext) {
        if (instance == null) {
            //创建 OkHttpClient 实例 添加拦截器
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(6, TimeUnit.SECONDS)   //网络连接超时时长
                    .addInterceptor(new HeaderInterceptor(baseContext))
                    .build();
            //创建对象
            instance = new RetrofitClient(client);
        }
        return instance;
    }

}
