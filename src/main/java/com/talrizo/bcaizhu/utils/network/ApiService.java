/*
 * Two calls take their full URL per request through @Url and return the body as a String: a
 * multipart POST of named parts and a plain GET.
 */
package com.talrizo.bcaizhu.utils.network;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ApiService {

    @Multipart
    @POST
    Call<String> uploadParts(@Url String url, @PartMap Map<String, RequestBody> files);

    @GET
    Call<String> get(@Url String url);

}
