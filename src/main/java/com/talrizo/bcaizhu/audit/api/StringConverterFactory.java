/*
 * Retrofit converter factory that handles only the String type. Response bodies are read whole
 * into a String, and String request parameters become text/plain bodies. For any other type it
 * returns null, so Retrofit asks the next registered factory.
 */
package com.talrizo.bcaizhu.audit.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * In order to customize the Retrofit2 data type supports the data type.
 * 自定义的ConverterFactory支持将String作为返回数据的类型
 */

public class StringConverterFactory extends Converter.Factory {

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain");


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {

        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    return value.string();
                }
            };
        }
        // Returning null is how a factory declines a type. Because Gson's factory accepts any
        // type, this factory must be registered before Gson's for String responses to reach it.
        return null;

    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) throws IOException {
                    // TEXT_PLAIN names no charset, so OkHttp encodes value as UTF-8.
                    return RequestBody.create(TEXT_PLAIN, value);
                }
            };
        }

        return null;

    }
}
