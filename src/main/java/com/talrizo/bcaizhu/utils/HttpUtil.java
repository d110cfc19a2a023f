/*
 * Sends asynchronous Retrofit requests through the shared ApiClient and turns each reply into one
 * ResultCallback call. postData uploads multipart parts to a given URL, getData fetches a URL
 * unchanged, and getRedData prefixes a fixed host first. All three treat a non-2xx status, a null
 * body, or an exception thrown inside onSuccess as a failure. Each such case goes through
 * onFailure to onLoadError, which hands a message string to callback.onError.
 */
package com.talrizo.bcaizhu.utils;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.model.base.ResultCallback;
import com.talrizo.bcaizhu.utils.network.ApiClient;
import com.talrizo.bcaizhu.utils.network.ServerUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Map;

import okhttp3.RequestBody;

public class HttpUtil {
    /**
     * 发送请求，根据网络请求回调，处理返回的内容data数据
     *
     * @param url 请求链接
     * @param params 请求参数
     **/
    public static void postData(final String url, Map<String, RequestBody> params, final ResultCallback callback) {

        ApiClient.getInstance(MyApplication.getContext()).api.uploadParts(url, params).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (callback != null) {
                        String body = response.body();
                        // Success needs both a 2xx status and a non-null body. Anything else goes
                        // to onFailure with a null Throwable, which onLoadError reports as
                        // "loadDateError".
                        if (response.isSuccessful() && body != null) {
                            callback.onSuccess(url, body);
                        } else {
                            onFailure(call, null);
                        }
                    }

                } catch (Exception e) {
                    // An exception thrown by callback.onSuccess also lands here, so one reply can
                    // produce an onSuccess call followed by an onError call.
                    e.printStackTrace();
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onLoadError(callback, t);
            }
        });

    }

    /**
     * 请求固定域名下的接口
     *
     * @param url 接口路径
     * @param callback 自定义的网络请求回调
     **/
    public static void getRedData(final String url,  final ResultCallback callback) {

        // onSuccess receives the relative url passed in, not the full address built on this line.
        ApiClient.getInstance(MyApplication.getContext()).api.get(ServerUrl.of("https://red.service.example/" + url)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (callback != null) {
                        String body = response.body();
                        if (response.isSuccessful() && body != null) {
                            callback.onSuccess(url, body);
                        } else {
                            onFailure(call, null);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onLoadError(callback, t);
            }
        });

    }
    /**
     * With a null callback nothing happens. Otherwise exactly one onError call is made per
     * failure, and any exception from it is only logged.
     */
    public static void onLoadError(ResultCallback callback, Throwable t) {
        // 请求失败，回调通知观察者
        if (callback != null) {
            try {
                if (t == null) {
                    // A null Throwable marks a reply that arrived but was rejected. A transport
                    // failure instead passes its toString text to onError.
                    callback.onError("loadDateError");
                } else {
                    callback.onError(t.toString());
                    if (!t.toString().contains("net.ConnectExceptio")) {
                        t.toString().contains("net.UnknownHostException");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 发送请求，根据网络请求回调，处理返回的内容data数据
     *
     * @param url    请求链接
     * @param callback 自定义的网络请求回调
     **/
    public static void getData(final String url,  final ResultCallback callback) {

        // No host is prepended here, unlike getRedData, so url must already be in whatever form
        // the api's get method accepts.
        ApiClient.getInstance(MyApplication.getContext()).api.get(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (callback != null) {
                        String body = response.body();
                        if (response.isSuccessful() && body != null) {
                            callback.onSuccess(url, body);
                        } else {
                            onFailure(call, null);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onLoadError(callback, t);
            }
        });

    }
}
