package com.talrizo.bcaizhu.utils;

import android.app.Activity;
import android.content.Context;

import com.talrizo.bcaizhu.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 打开微信小程序（客服页面的 goMiniProgram）。The WeChat api is created once, on the application
 * context, with the app's WeChat app id.
 */
public class MiniProgramLauncher {
    private static MiniProgramLauncher instance;
    private final IWXAPI api;

    private MiniProgramLauncher(Context context) {
        String appId = context.getResources().getString(R.string.wechat_appid);
        api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
    }

    public static synchronized MiniProgramLauncher getInstance(Activity activity) {
        if (instance == null) {
            instance = new MiniProgramLauncher(activity.getApplicationContext());
        }
        return instance;
    }

    /**
     * originId is the mini program's original id (gh_...), path the page to open in it.
     */
    public void launchMiniProgram(String originId, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
