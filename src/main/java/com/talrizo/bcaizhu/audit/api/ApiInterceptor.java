package com.talrizo.bcaizhu.audit.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns an HTTP error answer of the wallpaper server into an ExceptionApi carrying the server's
 * own text, which then reaches the ApiCallback's onError.
 */
public class ApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            try {
                throw new ExceptionApi(response.code() + " " + response.peekBody(1024).string());
            } finally {
                response.close();
            }
        }
        return response;
    }
}
