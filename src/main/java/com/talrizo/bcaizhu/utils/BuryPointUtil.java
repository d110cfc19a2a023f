package com.talrizo.bcaizhu.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.activity.MainActivity;
import com.talrizo.bcaizhu.audit.view.activity.SelectInterestActivity;
import com.talrizo.bcaizhu.model.base.ResultCallback;
import com.talrizo.bcaizhu.model.bean.BuryPointRegBean;
import com.talrizo.bcaizhu.model.bean.BuryPointResultBean;
import com.talrizo.bcaizhu.model.bean.RegisterBean;
import com.talrizo.bcaizhu.utils.dialog.TipPopup;
import com.talrizo.bcaizhu.view.home.KSMainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 埋点与启动路由：向服务端注册设备，保存用户id与埋点id，按测试标记打开正式应用或审核应用，并上报行为事件
 */
public class BuryPointUtil {
    //注册设备
    public static final String registerPath = "service/registerdevice";
    //行为上报
    public static final String actionPath = "service/reportaction";
    //等级、金额上报
    public static final String levelPath = "service/reportlevel";
    //广告错误上报
    public static final String adEventPath = "service/reportadevent";

    //埋点用户id（提现时作为bid上送）
    public static String adPointUserId = "";

    public BuryPointUtil() {
    }

    /**
     * 路由前先恢复已保存的埋点id
     */
    public BuryPointUtil(Context context) {
        loadPointState(context);
    }

    /**
     * 网络失败时由路由回调，显示重试
     */
    public interface PointCallback {
        void networkRetry();
    }

    /**
     * 注册结果
     */
    interface RegisterListener {
        void onRegistered(RegisterBean registerBean);

        void onFailed();
    }

    /**
     * 注册设备后路由：阿里风控标记的设备弹出黑名单提示；测试标记为1（且未被本机切回正式版）打开审核应用，否则打开正式应用，随后关闭当前页；
     * 请求失败时交给实现了PointCallback的页面显示重试
     */
    public static void initAndRoute(Context context, Activity activity) {
        register(context, new RegisterListener() {
            @Override
            public void onRegistered(RegisterBean registerBean) {
                if (ConfigPrefs.isLocalBlacklist()) {
                    TipPopup.show(activity);
                    return;
                }
                if (isAuditUser(registerBean)) {
                    openAuditApp(activity);
                } else {
                    KSMainActivity.startActivity(activity, true);
                }
                activity.finish();
            }

            @Override
            public void onFailed() {
                if (activity instanceof PointCallback) {
                    ((PointCallback) activity).networkRetry();
                }
            }
        });
    }

    /**
     * 审核设备：服务端测试标记为1，且本机没有通过审核应用的版本号手势切回正式版（isTestUser=2）
     */
    static boolean isAuditUser(RegisterBean registerBean) {
        return registerBean.getTestFlag() == 1 && ConfigPrefs.getIsTestUser() != 2;
    }

    /**
     * 审核应用：未选过兴趣（无壁纸登录ld）先选兴趣，否则进入首页
     */
    static void openAuditApp(Activity activity) {
        if (TextUtils.isEmpty(PrefsStore.getWallpaperLoginLd())) {
            SelectInterestActivity.startActivity(activity, true);
        } else {
            MainActivity.startActivity(activity, true);
        }
    }

    /**
     * 以设备标识注册，服务端返回（或沿用）用户id；保存userId、埋点id与阿里风控得出的黑名单标记
     */
    static void register(Context context, RegisterListener listener) {
        String url = registerPath + "?deviceid=" + encode(CommonUtil.getOrCreateDeviceId())
                + "&oaid=" + encode(ConfigPrefs.getOaidLd())
                + "&channel=" + encode(DeviceUtil.getUmengChannel(context))
                + "&version=" + CommonUtil.getVersionCode(context);
        HttpUtil.getData(url, new ResultCallback() {
            @Override
            public void onSuccess(String url, String body) {
                Gson gson = new Gson();
                BuryPointResultBean resultBean = gson.fromJson(body, BuryPointResultBean.class);
                if (resultBean.getCode() != 1) {
                    listener.onFailed();
                    return;
                }
                BuryPointRegBean regBean = resultBean.getResult(BuryPointRegBean.class);
                RegisterBean registerBean = resultBean.getResult(RegisterBean.class);
                adPointUserId = String.valueOf(regBean.getBp_userid());
                ConfigPrefs.saveString2("adPointUserId", adPointUserId);
                ConfigPrefs.saveString2("userId", registerBean.getAcs_userid());
                ConfigPrefs.setLocalBlacklist(registerBean.getAliyun_risk() != 0);
                listener.onRegistered(registerBean);
            }

            @Override
            public void onError(String msg) {
                listener.onFailed();
            }
        });
    }

    /**
     * 读取已保存的埋点id（进程重启后静态值为空）
     */
    public static void loadPointState(Context context) {
        adPointUserId = ConfigPrefs.getString2("adPointUserId");
    }

    /**
     * 上报行为事件
     */
    public static void reportActionById(Context context, int actionId) {
        HttpUtil.getData(actionPath + "?bid=" + encode(adPointUserId) + "&actionid=" + actionId, null);
    }

    /**
     * 上报等级类数据：1 金额，2 达标天数，3 等级
     */
    public static void reportLoginLevel(Context context, int type, String value) {
        HttpUtil.getData(levelPath + "?bid=" + encode(adPointUserId) + "&type=" + type + "&value=" + encode(value), null);
    }

    /**
     * 记录广告错误：0 激励视频，1 全屏视频，2 插屏
     */
    public static void recordEvent(int adKind, String msg) {
        HttpUtil.getData(adEventPath + "?bid=" + encode(adPointUserId) + "&kind=" + adKind + "&msg=" + encode(msg), null);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
