/*
 * Static helpers that start asynchronous Retrofit calls through the shared RetrofitClient or
 * ApiClient and turn each outcome into one success callback and one failure callback. Each enqueue
 * returns at once, and Retrofit later calls onResponse or onFailure. A response that is
 * unsuccessful or has a null body is routed into the same onFailure with a null throwable, so the
 * fail callback covers both network errors and bad statuses. In every method except uploadFile,
 * exceptions thrown from the callbacks are caught and printed instead of propagating.
 */
package com.talrizo.bcaizhu.audit.api;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.utils.network.ServerUrl;
import com.talrizo.bcaizhu.audit.util.VideoCacheUtils;
import com.talrizo.bcaizhu.audit.util.network.ApiClient;
import com.talrizo.bcaizhu.core.listener.DownloadCallback;

import com.dalneRen.callback.StringCallback;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自定义请求的统一类
 */

public class HttpRequests {


    /**
     * 上传单个 直接转发对应的callback 即可
     */
    public static void postForm(Map<String, RequestBody> postMap, String urlLast, final StringCallback listener, final StringCallback fail) {
        Call<String> key = RetrofitClient.getInstance(MyApplication.appContext).service.postForm(ServerUrl.of("https://staging.example:81/" + urlLast), postMap);
        key.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // The listener check wraps both branches, so when listener is null neither
                    // callback runs, even for a failed status.
                    if (null != listener){
                        if (response.isSuccessful() && null != response.body()) {
                            listener.onResult(response.body());
                        } else {
                            onFailure(call, null);                 //统一处理失败的问题
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                try {
                    if (null != fail) {
                        fail.onResult("failure");// 自定义的Url不需要解析这个返回值
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void getWithBaseUrl(String urlLast, final StringCallback listener, final StringCallback fail) {
        // This builds the URL the same way as postForm, but sends a GET with no parameters beyond
        // what urlLast contains.
        Call<String> stringCall2 = RetrofitClient.getInstance(MyApplication.appContext).service.get(ServerUrl.of("https://staging.example:81/" + urlLast));
        stringCall2.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (null != listener){
                        if (response.isSuccessful() && null != response.body()) {
                            listener.onResult(response.body());
                        } else {
                            onFailure(call, null);                 //统一处理失败的问题
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                try {
                    if (null != fail) {
                        // A real network error is reported as the throwable's toString(). The
                        // onResponse path passes null, so it yields "failure".
                        fail.onResult(t != null ? t.toString() : "failure");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void getUrl(String url, final StringCallback listener, final StringCallback fail) {
        // url is used unchanged as the @Url. It therefore has to be a full address or a path that
        // Retrofit resolves against the client's base URL.
        Call<String> stringCall2 = RetrofitClient.getInstance(MyApplication.appContext).service.get(url);
        stringCall2.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (null != listener){
                        if (response.isSuccessful() && null != response.body()) {
                            listener.onResult(response.body());
                        } else {
                            onFailure(call, null);                 //统一处理失败的问题
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                try {
                    if (null != fail) {
                        fail.onResult(t != null ? t.toString() : "failure");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 下载文件请求
     */
    public static void uploadFile(final String filePath, String url, final DownloadCallback callback) {
        // Despite its name, this method performs a streaming GET of url through ApiClient. A
        // successful response is handed, together with filePath and callback, to
        // VideoCacheUtils.startDownloadTask.
        retrofit2.Call<ResponseBody> responseBodyCall = ApiClient.getInstance(MyApplication.appContext).service.downloadFile(url);

        responseBodyCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // Only the status is checked here. A non-2xx status is reported as the code
                // followed by the message; for example, a 404 with message "Not Found" becomes
                // "404 Not Found".
                if (response.isSuccessful()) {
                    VideoCacheUtils.startDownloadTask(filePath, response, callback);
                } else {
                    callback.onError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                // Appending "" turns a null throwable message into the text "null", so onError
                // never receives null.
                callback.onError(t.getMessage() + "");
            }
        });
    }


    /**
     * 上传单个 直接转发对应的callback 即可
     */
    public static void uploadMultipart(String urlLast, Map<String, RequestBody> postMap, MultipartBody.Part part,
                                       final StringCallback listener, final StringCallback fail) {
        // Unlike postForm, urlLast is passed unchanged to @Url with no staging prefix. Unless it
        // is absolute, it resolves against RetrofitClient's base URL.
        Call<ResponseBody> responseBodyCall2 = RetrofitClient.getInstance(MyApplication.appContext).service.uploadMultipart(urlLast, postMap, part);
        responseBodyCall2.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (null != listener){
                        if (response.isSuccessful() && null != response.body()) {
                            // string() reads the whole body into memory as text. An IOException
                            // here lands in the catch below, and then neither callback is called.
                            listener.onResult(response.body().string());
                        } else {
                            onFailure(call, null);                 //统一处理失败的问题
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    if (null != fail) {
                        fail.onResult("failure");// 自定义的Url不需要解析这个返回值
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
