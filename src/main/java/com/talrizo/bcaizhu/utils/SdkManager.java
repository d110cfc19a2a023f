/*
 * Keeps one lazily created instance that starts the analytics and content libraries and hands out
 * draw widgets. init sets up AppLog first and then tells DPSdk not to start AppLog itself. It
 * reports whether DPSdk started through the given callback. createDrawWidget asks the DPSdk
 * factory for a widget on each call.
 */
package com.talrizo.bcaizhu.utils;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.u72f;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.talrizo.bcaizhu.tick.BooleanCallback;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;

public final class SdkManager {
    
    /**
     * volatile is needed for the double-checked locking in getInstance. It makes a thread that
     * sees a non-null field also see the fully constructed object.
     */
    private static volatile SdkManager instance;
    
    private SdkManager() {
    }
    
    private IDPWidgetFactory getFactory() {
        return DPSdk.factory();
    }
    
    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }
    
    public void init(Application applicationContext, BooleanCallback callback) {
        // The config takes the app id string resource and the application package name. The three
        // calls below set its options before AppLog.init receives it.
        u72f config = new u72f(applicationContext.getString(R.string.byte_dance_app_id), MyApplication.getContext().getPackageName());
        config.㻅(0);
        config.㔊(true);
        config.ȇ(true);
        AppLog.init(applicationContext, config);
        
        // needInitAppLog(false) depends on AppLog.init having run just above. Moving that call
        // below this one would leave AppLog unstarted.
        DPSdk.init(applicationContext, "SDK_Setting_5266184.json", new DPSdkConfig.Builder()
                .debug(false)
                // AppLog 已在上方初始化，不再由 SDK 初始化
                .needInitAppLog(false)
                .initListener(new DPSdkConfig.InitListener() {
                    @Override
                    public void onInitComplete(boolean isSuccess) {
                        // Forwards the library's success flag unchanged. callback must be
                        // non-null, or this listener throws when init completes.
                        callback.onResult(isSuccess);
                    }
                }).build());
    }
    
    /**
     * Each call builds a new widget from the factory, and params are passed through unchanged.
     */
    public IDPWidget createDrawWidget(DPWidgetDrawParams params) {
        return getFactory().createDraw(params);
    }
    
    
}
