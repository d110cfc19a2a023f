/*
 * Receives results from the WeChat open SDK. onCreate builds the API with the app id from
 * resources, registers it and hands it the launching intent, and onNewIntent does the same for
 * later intents. onResp turns login outcomes into LoginCallbackBridge events chosen by
 * AppState.sequence, then closes the activity.
 */
package com.talrizo.bcaizhu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.event.LoginCallbackBridge;
import com.talrizo.bcaizhu.utils.AppState;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wechat_appid));
        api.registerApp(getResources().getString(R.string.wechat_appid));
        try {
            Intent intent = getIntent();
            // Any exception thrown while handling the launch intent is caught and printed.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() matched to the newest intent; api was created in onCreate,
        // which runs before any onNewIntent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = "1";

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // On success only response type 1, a login carrying a SendAuth code, is handled.
                // Sequence values 1 to 4 each pick one event name for the code, and any other
                // sequence sends no event.
                switch (baseResp.getType()) {
                    case 1://登录
                        String code = ((SendAuth.Resp) baseResp).code;
                        if(AppState.sequence==1){
                            LoginCallbackBridge.dispatch("loginonBackToApp", code);
                        }else if(AppState.sequence==2){
                            LoginCallbackBridge.dispatch("loginActivity_LoginonBackToApp", code);
                        }else if(AppState.sequence==3){
                            LoginCallbackBridge.dispatch("userfragment_LoginonBackToApp", code);
                        }else if(AppState.sequence==4){
                            LoginCallbackBridge.dispatch("audit_LoginonBackToApp", code);
                        }
                        result = "登录成功";
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://取消
            {
                switch (baseResp.getType()) {
                    case 1://登录
                        // On cancel, sequence 1 gets its own cancel event, and every other value
                        // shares loginonBackToAppCancel, both with an empty payload.
                        if(AppState.sequence==1){
                            LoginCallbackBridge.dispatch("homePresent_loginonBackToAppCancel", "");
                        }else {
                            LoginCallbackBridge.dispatch("loginonBackToAppCancel", "");
                        }
                        result = "登录取消";
                        break;
                    case 2://分享
                        result = "分享取消";
                        break;
                }
            }
            break;
            // Denied and every other error code share this branch, which sends the same cancel
            // events as a cancelled login when the type is 1.
            case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝
            default:
                if (baseResp.getType() == 1) {//登录
                    if(AppState.sequence==1){
                        LoginCallbackBridge.dispatch("homePresent_loginonBackToAppCancel", "");
                    }else {
                        LoginCallbackBridge.dispatch("loginonBackToAppCancel", "");
                    }
                }
                result = "被拒绝";
                break;
        }
        result = "wxEntry:" + result;
        // finish() runs for every response, whatever its code or type.
        finish();
    }
}
