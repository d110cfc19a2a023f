/*
 * Drives the WeChat login: the WeChat button sends an auth request through the WeChat SDK, the
 * answer comes in as a LoginCallbackBridge event on the main thread, and its code goes to
 * LoginPresenter, whose result returns through onsuccess or onError. The EventBus subscription
 * lasts from initView to onDestroy. Any click other than the WeChat button ends the screen with
 * RESULT_CANCELED.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.view.View;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseActivity;
import com.talrizo.bcaizhu.audit.model.bean.ByPhoneLoginBean;
import com.talrizo.bcaizhu.audit.util.Md5Utils;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.ToastUtil;
import com.talrizo.bcaizhu.core.event.ResultEvent;
import com.talrizo.bcaizhu.core.presenter.LoginPresenter;
import com.talrizo.bcaizhu.core.ui.view.CommentView;
import com.talrizo.bcaizhu.event.LoginCallbackBridge;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login of the wallpaper app, started for a result where a user is needed. WeChat answers through
 * WXEntryActivity, which posts "audit_LoginonBackToApp" with the auth code while AppState.sequence
 * is 4; user/checklogin turns the code into the user's login id, which is stored before the mine
 * page is told and the screen finishes with RESULT_OK.
 */
public class LoginActivity extends BaseActivity implements CommentView, View.OnClickListener {

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audit_activity_login;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so only a live login screen handles the
        // WeChat answer.
        EventBus.getDefault().register(this);
        findViewById(R.id.login_btn_close_h).setOnClickListener(this);
        findViewById(R.id.wx_login).setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wx_login) {
            // Set before the install check, so it stays 4 even when WeChat is missing and no
            // request is sent.
            AppState.sequence = 4;
            if (!CommonUtil.checkWeChatInstalled(1, mContext)) {
                return;
            }
            // The SDK handle is registered with the app id from resources before the auth request
            // is sent.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, getString(R.string.wechat_appid));
            wxapi.registerApp(getString(R.string.wechat_appid));
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for a code that also covers the user's profile; WeChat returns
            // state with the answer, and this class doesn't check it.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            wxapi.sendReq(req);
        } else {
            // Any other click, here the close button, cancels the login.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(LoginCallbackBridge event) {
        // Events of any other type are ignored by this screen.
        if ("audit_LoginonBackToApp".equals(event.getType())) {
            // logintype 1 is WeChat: the code goes in the code slot, SIGN as the upload signs it
            String timespan = String.valueOf(System.currentTimeMillis());
            // The sign is the MD5 of the stored login id, the time in milliseconds and the sign
            // key joined by bars; for example, id 42 and time 123 hash "42|123|" followed by the
            // key.
            String sign = Md5Utils.md5(String.format("%s|%s|%s", PrefsStore.getWallpaperLoginLd(), timespan, "YOUR_SIGN_KEY"));
            ((LoginPresenter) mPresenter).loginByPhone(this, 1, "", "", "", sign, event.getCode(), "", timespan, "", "");
        }
    }

    @Override
    public void onsuccess(Object data) {
        ByPhoneLoginBean bean = (ByPhoneLoginBean) data;
        // On any code other than 1, the server's message is shown and the screen stays open for
        // another try.
        if (bean.getCode() == 1) {
            PrefsStore.setWallpaperLoginLd(bean.getResult().getLd());
            PrefsStore.setUserLogin(true);
            ResultEvent.post2("loginonBackToMine", "1");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showToast(mContext, bean.getMsg());
        }
    }

    @Override
    public void onError(Object e) {
        // A failed request also leaves the screen open.
        ToastUtil.showToast(mContext, "登录失败，请重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
