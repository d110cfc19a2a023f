/*
 * Holds one HTTP response. Callers fill it through chained setters, and the body comes from the
 * input stream. That stream is read only when getText or getRawData first needs it, and the result
 * is cached. Because the stream can be consumed once, whichever method reads it first decides what
 * the other sees: getRawData then decodes from cached text, and getText decodes from cached bytes.
 */
package com.bytedance.bdp;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.bdp.bdpbase.util.StreamUtils;
import com.tt.miniapphost.AppBrandLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求响应
 * 提供三种接口访问返回结果:
 * 1.[getText]用于获取文本字符串
 * 2.[getRawData]用于获取原始响应字节
 * 3.[getInputStream]用来获取输入流
 */
public class HttpResponse {
    private String contentType;
    /**
     * Stays -1 until setStatusCode is called, so isSuccess is false for an unset status.
     */
    private int statusCode = -1;
    private Map<String, String> headers = new HashMap<>();
    private InputStream inputStream;
    private String text;
    private byte[] rawData;
    private Throwable error;

    public HttpResponse() {
    }

    @Nullable
    public InputStream getInputStream() {
        if (inputStream != null) {
            return inputStream;
        }
        return null;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public HttpResponse setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public HttpResponse setError(Throwable error) {
        this.error = error;
        return this;
    }

    public HttpResponse setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpResponse setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }

    public Throwable getError() {
        return error;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Only the 2xx range counts as success: 204 gives true, while 199 and 304 give false.
     */
    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    /**
     * 读取输入流时使用{@link StreamUtils#readString(InputStream)},
     * 如果原始流非文本，如压缩包等不可用于这个方法
     */
    public String getText() {
        // Cached text that is empty counts as absent, so the method falls through to rawData or to
        // a stream that may already be drained.
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        if (rawData != null) {
            String ret;
            try {
                // Decoded with the platform default charset on every call; the result is not
                // stored in text.
                ret = new String(rawData);
            } catch (Throwable throwable) {
                ret = "";
                AppBrandLogger.e("TmaResponse", throwable);
            }
            return ret;
        }
        if (inputStream != null) {
            // Reading drains the stream, and later calls return the cached text.
            text = StreamUtils.readString(inputStream);
            return text;
        }
        return null;
    }

    /**
     * 读取输入流时会缓存读取到的字节
     */
    @Nullable
    public byte[] getRawData() {
        if (rawData != null) {
            return rawData;
        }
        if (text != null) {
            // Encoded with the default charset on every call and not cached, so each call returns
            // a new array.
            return text.getBytes();
        }
        if (inputStream == null) {
            return null;
        }

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];

            int length;
            // Copies the stream to its end in 4096-byte chunks, which consumes it.
            while (-1 != (length = inputStream.read(buffer))) {
                bos.write(buffer, 0, length);
            }
            rawData = bos.toByteArray();
        } catch (IOException e) {
            AppBrandLogger.e("bdp_BdpResponse", "getRawData fail", e);
        }
        return rawData;
    }
}
