/*
 * Drives a test screen whose buttons exercise app features: a spinning eight-cell lottery dialog,
 * LuckyUtil reward helpers that add into a running total, WeChat authorization, and loading of a
 * reward video ad. initViews looks up the views, wires the buttons to onClick, creates and
 * attaches the DataPresenter and registers with EventBus. initDatas then asks the presenter for
 * the config endpoint, and showSuccessData checks a response's method path against that endpoint.
 * A lottery spin runs on a worker thread that sleeps between steps and posts each focus change to
 * the UI thread through the shared field i. The EventBus registration made in initViews is undone
 * in onDestroy.
 */
package com.talrizo.bcaizhu.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.event.LoginCallbackBridge;
import com.talrizo.bcaizhu.model.base.BaseActivity;
import com.talrizo.bcaizhu.model.base.Lucky.ExtractBean;
import com.talrizo.bcaizhu.model.base.DataView;
import com.talrizo.bcaizhu.model.base.LoadingView;
import com.talrizo.bcaizhu.redpacket.DataPresenter;
import com.talrizo.bcaizhu.utils.AdManagerHolder;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;
import com.talrizo.bcaizhu.view.home.KSMainActivity;
import com.talrizo.bcaizhu.view.luckywiew.PanelItemView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the seven test buttons and as the DataView attached to
 * DataPresenter.
 */
public class MainActivity extends BaseActivity implements LoadingView, DataView, View.OnClickListener {
    /**
     * Starting delay in milliseconds between lottery steps. currentSpeed starts here and is never
     * set back to it, so a second spin continues from the delay the first one ended with.
     */
    private static final int DEFAULT_SPEED = 200;
    private static final String TAG = "anythink_network";
    private final PanelItemView[] parr = new PanelItemView[8];
    private final boolean mIsExpress = false;
    /**
     * Focused lottery cell, written on the UI thread from the worker's step count and read by
     * updateFocus. It must be at least 1 there, because (i - 1) % 8 is negative when i is 0.
     */
    int i = 1;
    long currentSpeed = DEFAULT_SPEED;
    /**
     * Running total for the test2 and test4 buttons, starting at 300. Each tap adds the newly
     * computed amount, so a helper result of 5 moves 300 to 305.
     */
    BigDecimal b1 = new BigDecimal("300");
    BigDecimal amount = new BigDecimal("0");
    BigDecimal doubeamount = new BigDecimal("0");
    /**
     * Tap count for test1. Tap n passes n * 100 to buildExtractBean, so the third tap passes 300.
     */
    int onClickCount = 0;
    private Button button, test, test1, test2, test3, test4, btn6, btn7;
    private TextView textView1, textView2, textView3, textView4, textView6;
    /**
     * 显示广告的标记
     */
    private boolean mIsLoaded = false;
    private TTAdNative mTTAdNative;//广告请求
    private TTRewardVideoAd mttRewardVideoAd;//奖励视频广告
    /**
     * showLotteryDialog declares locals with these names, so the dialog's cells and button are
     * held in locals and these fields are not assigned there.
     */
    private PanelItemView itemp1, itemp2, itemp3, itemp4, itemp5, itemp6, itemp7, itemp8;
    private CustomDialog homeInputDialog;
    private DataPresenter present;
    /**
     * Lets the download-active toast appear once per download. onIdle clears it so the next
     * download shows it again.
     */
    private boolean mHasShowDownloadActive = false;

    public MainActivity() {
    }

    @Override
    public int getContentViewId() {
        // Layout that holds the test buttons and text views initViews looks up by id.
        return R.layout.activity_main_test;
    }

    @Override
    public CustomDialog.Builder setCommonDialog() {
        return null;
    }

    /**
     * Turns the SDK's reward video type code into a label for the load toast. Codes 0 to 3 get
     * named labels, and any other code takes the default, e.g. 5 gives 未知类型+type=5.
     */
    private String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

    /**
     * Returns the sleep before a lottery step and stores it in currentSpeed. Up to step 40 the
     * delay drops by 10 per call, from 200 down to 50. It then alternates 40 and 50, because a
     * value below 50 snaps back to 50. Past step 40 it climbs by 10 per call and then alternates
     * 160 and 150. On a first spin, steps 41 to 50 sleep 60 to 150 ms.
     */
    long getInterruptTime(int i) {
        if (i <= 40) {
            if (currentSpeed < 50) {
                currentSpeed = 50;
            } else {
                currentSpeed = currentSpeed - 10;
            }
        } else {
            if (currentSpeed > 150) {
                currentSpeed = 150;
            } else {
                currentSpeed = currentSpeed + 10;
            }
        }
        return currentSpeed;
    }

    @Override
    public void initDatas() {
        // Uses present, which only initViews assigns, so initViews must already have run.
        present.requestData("/service/getconfiginfov2");
    }

    @Override
    public void initViews() {
        // Lets isWXLoginSuccessToEvent receive LoginCallbackBridge events. onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        present = new DataPresenter();
        present.attachView(this);

        test = findViewById(R.id.test);
        test1 = findViewById(R.id.test1);
        test2 = findViewById(R.id.test2);
        test3 = findViewById(R.id.test3);
        test4 = findViewById(R.id.test4);
        btn6 = findViewById(R.id.btn6);
        btn7 = findViewById(R.id.btn7);
        test.setOnClickListener(this);
        test1.setOnClickListener(this);
        test2.setOnClickListener(this);
        test3.setOnClickListener(this);
        test4.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);

        textView1 = findViewById(R.id.tv1);
        textView2 = findViewById(R.id.tv2);
        textView3 = findViewById(R.id.tv3);
        textView4 = findViewById(R.id.tv4);
        textView6 = findViewById(R.id.tv6);


        // Runs LuckyUtil's level setup here, before any button can reach the other LuckyUtil
        // helpers used in onClick.
        LuckyUtil.initLevels();


        //Step1: 在入口Activity中，获取TTAdManager对象
        TTAdManager ttAdManager = AdManagerHolder.getAdManager();
        //Step2：申请广告所需权限
        AdManagerHolder.getAdManager().requestPermissionIfNecessary(this);
        //Step3: 创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());

        // Tapping the icon opens KSMainActivity through clickIntent.
        findViewById(R.id.icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickIntent(KSMainActivity.class);
            }
        });
        findViewById(R.id.tv5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Requests a reward video ad with the SDK's normal load type and wires its listeners once it
     * arrives, keeping the ad in mttRewardVideoAd. A load error is shown as a toast with the SDK's
     * message.
     */
    private void loadAd() {
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.LOAD)
                .setCodeId("YOUR_CODE_ID")
                .build();


        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtil.showShortToast(mContext, message);

            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，会有效提高用户体验。
            @Override
            public void onRewardVideoCached() {
                // Both cache callbacks set this flag, so it is true only after the video is stored
                // locally.
                mIsLoaded = true;
                ToastUtil.showShortToast(mContext, "Callback --> " + "rewardVideoAd video cached");

            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ToastUtil.showShortToast(mContext, "rewardVideoAd loaded 广告类型：" + getAdType(ad.getRewardVideoAdType()));
                // Cleared here because material load comes before caching. The cache callbacks set
                // it back to true.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                // Listener for the first playback. Each event is reported as a toast, and the
                // verify callback shows every reward field.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd close");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd error");
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        ToastUtil.showShortToast(mContext, logString);

                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效；当有效时，其他信息可以在bundle中获取
                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd has onSkippedVideo");
                    }
                });

                // Separate listener for a replay of the same ad. Its verify toast is prefixed with
                // rewardPlayAgain so it can be told apart from the first playback.
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd bar click");

                    }

                    @Override
                    public void onAdClose() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd close");

                    }

                    @Override
                    public void onVideoComplete() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd complete");

                    }

                    @Override
                    public void onVideoError() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd error");

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        ToastUtil.showShortToast(mContext, logString);
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ToastUtil.showShortToast(mContext, "rewardVideoAd has onSkippedVideo");
                    }
                });
                // Tracks the download of an app promoted by the ad. Pauses always toast, but
                // active progress toasts only on the first callback of a download.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            ToastUtil.showToast(mContext, "下载中，点击下载区域暂停", 1);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        ToastUtil.showToast(mContext, "下载暂停，点击下载区域继续", 1);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
            }

            // Cache callback variant that also passes the ad. It sets the same flag as the
            // no-argument form.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                mIsLoaded = true;
                ToastUtil.showShortToast(mContext, "Callback --> " + "rewardVideoAd video cached");


            }
        });
    }

    /**
     * Builds the type-24 dialog, gives the eight cells their images, lays them out in ring order
     * and starts a spin when the dialog's button is tapped.
     */
    private void showLotteryDialog() {
        //创建积分抽奖的dialog
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setType(24);
        CustomDialog homeInputDialog = builder.create();
        Button button = homeInputDialog.findViewById(R.id.before_begin);
        PanelItemView itemp1 = homeInputDialog.findViewById(R.id.itemp1);
        PanelItemView itemp2 = homeInputDialog.findViewById(R.id.itemp2);
        PanelItemView itemp3 = homeInputDialog.findViewById(R.id.itemp3);
        PanelItemView itemp4 = homeInputDialog.findViewById(R.id.itemp4);
        PanelItemView itemp5 = homeInputDialog.findViewById(R.id.itemp5);
        PanelItemView itemp6 = homeInputDialog.findViewById(R.id.itemp6);
        PanelItemView itemp7 = homeInputDialog.findViewById(R.id.itemp7);
        PanelItemView itemp8 = homeInputDialog.findViewById(R.id.itemp8);
        itemp1.setImageView(R.drawable.money);
        itemp8.setImageView(R.drawable.money);

        itemp2.setImageView(R.drawable.double_k);
        itemp3.setImageView(R.drawable.cardsk);
        itemp4.setImageView(R.drawable.redpackage);
        itemp5.setImageView(R.drawable.redpackage);
        itemp6.setImageView(R.drawable.try_again);

        itemp7.setImageView(R.drawable.thanks);

        // Ring order in which focus moves: step k lights views[k % 8]. Index 3 is itemp5 and index
        // 7 is itemp4, both red-packet images, so a spin always ends on a red packet.
        PanelItemView[] views = new PanelItemView[]{itemp1, itemp2, itemp3, itemp5, itemp8, itemp7, itemp6, itemp4,};
        //new一个随机数生成器
        Random random = new Random();
        homeInputDialog.show();
        // Reset before the dialog shows. The spin thread overwrites it with its step count from 1
        // upward.
        i = 0;
        // Picks index 0 or 1 of ints with equal chance.
        int joul = random.nextInt(2);
        Integer[] ints = {3, 7};
        // The loop stops at the first step past 50 where step % 8 equals this value. For 3 that is
        // step 51 (51 % 8 = 3), and for 7 it is step 55.
        int intValue = ints[joul];
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so a second tap cannot start a second thread for this dialog.
                button.setEnabled(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Step counter and run flag owned by this thread only.
                        int step = 0;
                        boolean running = true;
                        // Each pass sleeps, advances step, posts a focus update, then checks the
                        // stop rule.
                        while (running) {

                            try {
                                // step is incremented only after the sleep, so the first posted
                                // update already sees a step >= 1.
                                long time = getInterruptTime(step);
                                // If the sleep is interrupted, step is not advanced, and the same
                                // cell is posted again on that pass.
                                Thread.sleep(time);
                                step++;

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            final int cur = step;
                            // Focus changes touch views, so they are posted to the UI thread. The
                            // posted code uses the step value captured when it was posted.
                            button.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Assigned on the UI thread right before updateFocus reads it,
                                    // so the read always sees this post's step.
                                    i = cur;
                                    updateFocus(views);
                                }
                            });
                            // 转过50步后，停在目标格子上时结束抽奖
                            if (cur % 8 == intValue && cur > 50) {
                                // With intValue 7, step 47 matches the remainder but fails cur >
                                // 50, so the first stop is step 55.
                                running = false;
                                homeInputDialog.dismiss();

                            }

                        }
                    }

                }).start();
            }
        });
    }

    /**
     * Moves the highlight one cell: it unfocuses views[(i - 1) % 8] and focuses views[i % 8], e.g.
     * i = 9 clears views[0] and lights views[1]. It relies on i rising by exactly one between
     * calls. Otherwise an earlier highlight would stay on.
     */
    private void updateFocus(PanelItemView[] views) {
        views[(i - 1) % 8].setFocus(false);
        views[i % 8].setFocus(true);
    }

    /**
     * wechat 我们就判断一下，是否安装了微信客户端app
     */
    private void wxlogin() {
        // 微信回调按入口分发，本页是入口1
        AppState.sequence = 1;
        // AppState.sequence is already set to 1 when this returns early because the install check
        // failed.
        if (!CommonUtil.checkWeChatInstalled(1, mContext)) return;
        //通过WXAPIFactory工厂获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wechat_appid));
        //将应用的appId注册到微信;
        api.registerApp(getResources().getString(R.string.wechat_appid));
        // Authorization request for the user-info scope. state is sent with it as a fixed string.
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_demo";
        //向微信发送请求
        api.sendReq(req);

    }


    /**
     * The new-task flag lets the intent start even when mContext is not an Activity context.
     */
    public void clickIntent(Class cls) {
        Intent intent = new Intent(mContext, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    //订阅ev事件
    //如果没接收到 说明没注册
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isWXLoginSuccessToEvent(LoginCallbackBridge event) {
        // Runs on the main thread, so it can set textView3 directly. A successful return shows the
        // code, while a cancel and any other type are ignored.
        switch (event.getType()) {
            case "loginonBackToApp":// 微信登陆事件
                textView3.setText("code:" + event.getCode());
                break;
            case "loginonBackToAppCancel":
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Every button registered in initViews has a case here.
        switch (v.getId()) {
            case R.id.test://抽奖页面
                showLotteryDialog();
                break;
            case R.id.test1: //模拟阶段获取奖励数据接口
                onClickCount++;
                // Level inputs are a fixed 500 and the tap count times 100. The resulting bean's
                // fields are joined into one line for textView1.
                ExtractBean extractBean = LuckyUtil.buildExtractBean(ConfigPrefs.toBigDecimal(500), ConfigPrefs.toBigDecimal(onClickCount * 100));
                String format = "阶段:" + extractBean.getExtract_level() + "   连续登录天数：" + extractBean.getLoginDay() + "   用户登录天数：" + extractBean.getUserDay() + "   用户等级：" + extractBean.getUser_level() + "  提现等级：" + extractBean.getLimit_level() + " 进度条：" + extractBean.getExtract_rate();
                textView1.setText(format);
                break;
            case R.id.test2:
                // The split reward is computed from the current total and then added to it, so
                // each tap's result depends on all earlier taps of test2 and test4.
                amount = LuckyUtil.calcSplitReward(b1);
                b1 = b1.add(amount);
                textView2.setText("总:" + b1 + "   当前金额：" + amount);
                break;
            case R.id.test3: //微信登录
                wxlogin();
                break;

            case R.id.test4:
                // Same flow as test2, but the amount comes from randomFirstReward. The two buttons
                // share b1 and amount.
                amount = LuckyUtil.randomFirstReward(b1);
                b1 = b1.add(amount);
                textView4.setText("总:" + b1 + "   当前金额：" + amount);
                break;

            case R.id.btn6: //单独设备信息
                boolean isDeviceRoot = CommonUtil.isDeviceRooted();
                String country = Locale.getDefault().getLanguage();
                String version = Build.VERSION.RELEASE;
                String model = Build.MODEL;
                String brand = Build.BRAND;
                break;
            case R.id.btn7:
                // Only starts loading. The ad arrives in the listener and is stored in
                // mttRewardVideoAd, and mIsLoaded turns true once it is cached.
                loadAd();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initViews so EventBus holds no reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSuccessData(String method, String data) {
        try {
            // Matched with contains, so any method path that includes the config path takes this
            // branch.
            if (method.contains("/service/getconfiginfov2")) {
                //表示是Config接口
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("错误了");
            CommonUtil.showErrorToast(e);
        }
    }

    @Override
    public void showFailureData() {
    }

}
