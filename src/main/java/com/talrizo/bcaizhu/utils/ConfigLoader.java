/*
 * Reads the SDK setting file from the app's assets in full and parses it as a JSON object, then
 * calls the callback. The parsed object is not kept, so the parse only checks the format.
 */
package com.talrizo.bcaizhu.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * SDK初始化前读取内容SDK的配置文件（assets），读到有效配置后通知继续初始化；
 * 文件缺失或格式错误时直接抛出，不会回调
 */
public class ConfigLoader {
    public static final String SDK_SETTING_FILE = "SDK_Setting_5266184.json";

    public interface FinishCallback {
        void onFinish();
    }

    public static void load(Context context, FinishCallback callback) throws IOException, JSONException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(SDK_SETTING_FILE)) {
            byte[] buf = new byte[4096];
            // The loop stops when read returns -1 at the end of the stream, and also on a read of
            // 0 bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        callback.onFinish();
    }
}
