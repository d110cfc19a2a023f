/*
 * Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp), which no registry serves: the calls
 * utils.SdkManager makes. init reads the settings file it is given from the app's assets and
 * reports on the main thread whether it found a valid one; the factory makes plain draw widgets.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class DPSdk {

    private static final IDPWidgetFactory FACTORY = params -> new IDPWidget() {
    };

    public static void init(Context context, String settingFile, DPSdkConfig config) {
        boolean success;
        try (InputStream in = context.getAssets().open(settingFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            new JSONObject(out.toString("UTF-8"));
            success = true;
        } catch (Exception e) {
            success = false;
        }
        boolean result = success;
        if (config.initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(result));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
