/*
 * Runs a WeChat sign-in screen. The login button only sends a WeChat auth request once the
 * agreement toggle is ticked. The auth code comes back as a LoginCallbackBridge event, which is
 * forwarded with encrypted device details to the auth-login endpoint through RewardVideoPresenter.
 * showSuccessData parses the reply, writes the user fields into the AppDataBean loaded from prefs
 * in initDatas, saves it back and finishes with RESULT_OK. EventBus registration in initViews is
 * paired with unregistration in onDestroy.
 */
package com.talrizo.bcaizhu.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.event.LoginCallbackBridge;
import com.talrizo.bcaizhu.model.base.BaseActivity;
import com.talrizo.bcaizhu.model.base.DataView;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.model.bean.AuthLoginBean;
import com.talrizo.bcaizhu.redpacket.RewardVideoPresenter;
import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.CryptoHelper;
import com.talrizo.bcaizhu.utils.ImageLoader;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.StatusBarUtil;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;
import com.talrizo.bcaizhu.view.webview.UserAgreementActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener, DataView {
    public static int login_code = 10001;

    private ImageView login_btn_close_h;
    private Button wx_login;
    private ImageView ratio_agree_img;
    private TextView user_protocol;
    private TextView privacy_policy;
    private RelativeLayout main_manage;
    private AppDataBean appDataBean;
    private RewardVideoPresenter mPresent;

    /**
     * Builds the device and user descriptor sent with the login request: stored user id, OAID,
     * brand, model, OS release, channel and version code. It is static, so it needs only a
     * Context, and its JSON text is encrypted before it is put in the URL.
     */
    public static JsonObject getTencentreq(Context context) {
        String systemVersion = android.os.Build.VERSION.RELEASE;//系统版本
        String model = android.os.Build.MODEL;//手机型号
        String manufacturer = android.os.Build.BRAND; //手机品牌
        String oaid = ConfigPrefs.getOaidLd();
        JsonObject iemImpl = new JsonObject();
        iemImpl.addProperty("userId", ConfigPrefs.getString2("userId"));
        iemImpl.addProperty("oaid", oaid);
        iemImpl.addProperty("mobilebrand", manufacturer);
        iemImpl.addProperty("mobilemodel", model);
        iemImpl.addProperty("os", "Android");
        iemImpl.addProperty("osvn", systemVersion);
        iemImpl.addProperty("channel", DeviceUtil.getUmengChannel(context));
        iemImpl.addProperty("version", CommonUtil.getVersionCode(context));
        return iemImpl;
    }

    /**
     * The sequence flag is set before the install check, so it changes even when the method
     * returns early. Nothing comes back from sendReq; the auth result arrives later as a
     * LoginCallbackBridge event.
     */
    private void wxlogin() {
        AppState.sequence = 2;
        if (!CommonUtil.checkWeChatInstalled(1, mContext)) {
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, mContext.getResources().getString(R.string.wechat_appid));
        wxapi.registerApp(mContext.getResources().getString(R.string.wechat_appid));
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        wxapi.sendReq(req);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initDatas() {
        // If the stored JSON is empty or null, Gson returns null, which synDataToLocation checks
        // for.
        appDataBean = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
    }

    @Override
    public void initViews() {
        // Must run before a login can start so the WeChat callback event is received; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        mPresent = new RewardVideoPresenter();
        mPresent.attachView(this);
        login_btn_close_h = findViewById(R.id.login_btn_close_h);
        login_btn_close_h.setOnClickListener(this);
        wx_login = findViewById(R.id.wx_login);
        wx_login.setOnClickListener(this);
        ratio_agree_img = findViewById(R.id.ratio_agree_img);
        ratio_agree_img.setOnClickListener(this);
        user_protocol = findViewById(R.id.user_protocol);
        user_protocol.setOnClickListener(this);
        privacy_policy = findViewById(R.id.privacy_policy);
        privacy_policy.setOnClickListener(this);
        main_manage = findViewById(R.id.main_manage);
        // Pads the top by the status bar height so the content starts below the status bar.
        main_manage.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the presenter call and its later UI
     * work run there. Only the back-to-app type starts a request; a cancel or any other type does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isWXLoginSuccessToEvent(LoginCallbackBridge loginCallbackBridge) {
        switch (loginCallbackBridge.getType()) {
            case "loginActivity_LoginonBackToApp": {
                String code = loginCallbackBridge.getCode();
                // The device JSON is encrypted and sent as tparamsstr beside the WeChat code.
                String tparams = CryptoHelper.encryptAcsParam(getTencentreq(mContext).toString(), "YOUR_ENCRYPT_KEY");
                mPresent.loadAd(ApiConstants.authLoginPath + "?code=" + code + "&tparamsstr=" + tparams);
                break;
            }
            case "loginonBackToAppCancel":
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn_close_h:
                // An explicit RESULT_CANCELED lets the caller tell a closed screen from the
                // RESULT_OK set after a successful login.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.user_protocol: {
                // UserAgreementActivity receives a title and page URL pair under "AgreementInfo";
                // page 2 is the user agreement and page 1 is the privacy policy.
                String[] infoArr = {"用户协议", CommonUtil.getPageUrl(mContext, 2)};
                startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo", infoArr));
                break;
            }
            case R.id.wx_login:
                // The image's tag holds the agreement state as "0" or "1", set by the
                // ratio_agree_img case below; "0" blocks login with a toast.
                if (CommonUtil.toInt(ratio_agree_img.getTag().toString()) == 0) {
                    ToastUtil.showShortToast(mContext, "勾选同意《用户协议》和《隐私政策》后才可登录");
                    return;
                }
                wxlogin();
                break;
            case R.id.ratio_agree_img:
                // Tag "1" flips to "0" with the unticked image. Any other value becomes "1" with
                // the ticked image.
                if (CommonUtil.toInt(ratio_agree_img.getTag().toString()) == 1) {
                    ratio_agree_img.setTag("0");
                    ImageLoader.loadResourceNoCache(mContext, ratio_agree_img, R.mipmap.ratio_round_n);
                } else {
                    ratio_agree_img.setTag("1");
                    ImageLoader.loadResourceNoCache(mContext, ratio_agree_img, R.mipmap.ratio_round_p);
                }
                break;
            case R.id.privacy_policy: {
                String[] infoArr = {"隐私政策", CommonUtil.getPageUrl(mContext, 1)};
                startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("AgreementInfo", infoArr));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public CustomDialog.Builder setCommonDialog() {
        return null;
    }

    @Override
    public void showFailureData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSuccessData(String urlPath, String response) {
        // The presenter may report other requests here, so only replies whose path contains the
        // auth-login path are handled.
        if (urlPath.contains(ApiConstants.authLoginPath)) {
            AuthLoginBean authLoginBean = new Gson().fromJson(response, AuthLoginBean.class);
            // A code of 1 means success; any other code shows the server's message and stays on
            // the screen.
            if (authLoginBean.getCode() == 1) {
                AuthLoginBean.ResultBean resultBean = authLoginBean.getResult();
                // A zero risk flag completes the login. Any other value shows dialog type 26,
                // whose close button finishes without a result, so the caller sees Android's
                // default RESULT_CANCELED.
                if (resultBean.getTencent_risk() == 0) {
                    AppDataBean.UserInfoBean userInfoBean = appDataBean.getUserInfo();
                    userInfoBean.setLd(resultBean.getLd());
                    userInfoBean.setHeadPic(resultBean.getHead_url());
                    userInfoBean.setApply_count(resultBean.getApply_count());
                    userInfoBean.setUserID(String.valueOf(resultBean.getUserid()));
                    userInfoBean.setUserName(resultBean.getUser_name());
                    String firstLoginAward = userInfoBean.getFirstLoginAward();
                    // compareTo is used instead of equals because BigDecimal equals also checks
                    // scale. For example, "0.00" compared with "0" gives 0, so a stored "0.00"
                    // still counts as no award. The award is drawn only when the red-packet click
                    // count is also 0.
                    if (appDataBean.getRedPacketPaoInfo().getClickNum() == 0 && new BigDecimal(firstLoginAward).compareTo(new BigDecimal("0")) == 0) {
                        BigDecimal bigDecimalFirstLoginAward = LuckyUtil.randomFirstReward(new BigDecimal(appDataBean.getUserInfo().getAmount()));
                        firstLoginAward = CommonUtil.trimTrailingZeros(bigDecimalFirstLoginAward.toString());
                        userInfoBean.setFirstLoginAward(firstLoginAward);
                    }

                    // Saving before finish means a caller reading prefs after RESULT_OK sees the
                    // new user data.
                    synDataToLocation();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    CustomDialog.Builder commonDialog = new CustomDialog.Builder(mContext);
                    commonDialog.setType(26);
                    CustomDialog customDialog = commonDialog.create();
                    LinearLayout close_btn_outer_txd = customDialog.findViewById(R.id.close_btn_outer_txd);
                    close_btn_outer_txd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                            LoginActivity.this.finish();
                        }
                    });
                    customDialog.show();
                }
            } else {
                ToastUtil.showShortToast(mContext, authLoginBean.getMsg());
            }
        }
    }

    /**
     * Writes the whole cached bean back to prefs as JSON, replacing what initDatas read, and does
     * nothing when the bean is null.
     */
    public void synDataToLocation() {
        if (appDataBean != null) {
            ConfigPrefs.saveHbdspData(new Gson().toJson(appDataBean));
        }
    }
}
