/*
 * Stand-in for ByteDance AppLog (com.bytedance.applog.AppLog), which no registry serves: init
 * keeps the config and writes it to the log; nothing is sent anywhere.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {

    private static u72f config;

    public static void init(Context context, u72f initConfig) {
        config = initConfig;
        Log.i("AppLog", "init appId=" + initConfig.appId + " channel=" + initConfig.channel
                + " uriConfig=" + initConfig.uriConfig + " ab=" + initConfig.abEnable + " autoStart=" + initConfig.autoStart);
    }
}
