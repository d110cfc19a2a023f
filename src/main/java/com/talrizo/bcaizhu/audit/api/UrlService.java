/*
 * Retrofit interface whose methods take the full or relative target as a @Url argument, which lets
 * one instance call any address. Its String results need a String converter registered on the
 * Retrofit instance.
 */
package com.talrizo.bcaizhu.audit.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 自定义url参数的请求接口范本
 */

public interface UrlService {

    //使用@Url可以随意配置请求的url地址
    @GET
    Call<String> get(@Url String url);


    //使用@Url可以随意配置请求的url地址
    @Multipart
    @POST
    Call<ResponseBody> uploadMultipart(@Url String path,
                                        @PartMap Map<String, RequestBody> params,
                                        @Part MultipartBody.Part file);

    @POST
    @Multipart
    Call<String> postForm(@Url String path, @PartMap Map<String, RequestBody> params);


    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
