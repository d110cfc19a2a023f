/*
 * Drives one interstitial full-screen ad. showAd2 either shows a ready ad or queues a load that
 * shows once cached, and reports the outcome to a RewardCallback. The load callback and the show
 * listener are each built once and update shared flags: adReady (an ad can be shown), loading (a
 * request is in flight), pendingLoad (a show waits for the cache) and isShowing. loadAd must run
 * first, because it supplies the activity that every later step uses. Once the stored preference
 * asks for reward ads, requests are sent to the reward manager, and any load failure turns that
 * preference on.
 */
package com.talrizo.bcaizhu.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.google.gson.Gson;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.Md5Utils;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.redpacket.RedPacketHomeFragment;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.utils.AppState;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LoadingDialog;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.utils.PlaceholderTracker;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.view.adcache.AdSourceCache;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class FullScreenAdManager {

    /**
     * Set by video completion or reward verification, and read on close to choose onReward over
     * onClose.
     */
    private boolean rewarded = false;
    private boolean adReady = false;

    private static FullScreenAdManager instance;
    private Activity activity;

    private String preEcpm = "0.0D";

    /**
     * Created once by initAdLoader and kept; later calls only swap its activity.
     */
    public InterstitialAdHolder adLoader;

    private GMInterstitialFullAdListener interstitialFullListener;

    /**
     * Caller's callback for the current show; every outcome path calls it once and then clears it.
     */
    private RewardCallback callback2;
    private String msg;
    //是否准备加载广告
    private boolean pendingLoad = false;
    private boolean loading = false;
    private boolean isShowing = false;
    /**
     * Hash of a random UUID, new for each requestAd load, passed to AdSourceCache with the load
     * event.
     */
    private String mRequestId = "";

    public static FullScreenAdManager getInstance() {
        if (instance == null) {
            instance = new FullScreenAdManager();
        }

        return instance;
    }

    private void requestAd() {
        // With reward loading preferred, the reward manager is loaded instead and this manager's
        // flags are left untouched.
        if (ConfigPrefs.isLoadRewardAd()) {
            AdManagerProvider.getRewardManager(activity);
        } else {

            initAdListener();
            initAdLoader();

            rewarded = false;
            // A request goes out only when no ad is ready and none is in flight, so repeated calls
            // do not stack loads.
            if (adLoader != null && !adReady && !loading) {
                loading = true;
                mRequestId = Md5Utils.md5(UUID.randomUUID().toString());
                adReady = false;
                pendingLoad = false;
                adLoader.load(AdSlotIds.fullVideoSlotId());
            }
        }
    }

    public void initAdLoader() {
        if (adLoader != null) {
            adLoader.setActivity(activity);
            return;
        }
        adLoader = new InterstitialAdHolder(activity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                // Marks the ad ready, copies its best eCPM info into adLoader.adInfo through
                // onReady, and reports load event 1; loading stays set until the cached callback.
                adReady = true;
                AppState.isRequesting = true;
                LoadingDialog.dismiss();
                adLoader.onLoaded();
                adLoader.onReady();

                preEcpm = adLoader.getBestEcpmInfo() != null ? adLoader.getBestEcpmInfo().getPreEcpm() : "0.0D";
                AdEventReporter.report(activity, 1, "full_video", adLoader.getBestEcpmInfo(), null);
                AdSourceCache.trackEvent(1, 1, mRequestId);
            }

            @Override
            public void onInterstitialFullCached() {
                adReady = true;
                // Caching ends the request; a waiting show then runs again with the click count
                // from the stored app data.
                loading = false;
                if (pendingLoad) {
                    String hbdspData = ConfigPrefs.getHbdspData();
                    // clickNum comes from the red-packet info in the stored app data and selects
                    // the hint text shown with the ad.
                    int clickNum = new Gson().fromJson(hbdspData, AppDataBean.class).getRedPacketPaoInfo().getClickNum();
                    showAd2(clickNum, callback2);
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                String message = "onInterstitialFullLoadFail::: " + error.toString();
                adReady = false;
                preEcpm = "0.0D";
                loading = false;
                ConfigPrefs.setLoadRewardAd(true);
                AppState.isRequesting = false;
                String errorCode = String.valueOf(error.code);
                // Listed codes 20004 and 50001 close the callback quietly and start a reward load.
                // Other listed codes, such as 40040, toast str_ad_error2 and call onFail("0.0D").
                // An unlisted code toasts a fixed message, starts a reward load and fails the
                // callback.
                List<String> listError = Arrays.asList("20003", "40040", "20004", "10003", "70001", "50001");
                LoadingDialog.dismiss();


                // During a show, the failure belongs to a background preload, so the caller's
                // callback is left to the show listener and only the reward fallback may run.
                if (!isShowing) {
                    if (callback2 != null) {
                        if (listError.contains(errorCode)) {
                            if (errorCode.equals("20004") || errorCode.equals("50001")) {

                                AdManagerProvider.getRewardManager(activity);

                                callback2.onClose("0.0D");
                                callback2 = null;
                            } else {
                                ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.str_ad_error2));
                                callback2.onFail("0.0D");
                                callback2 = null;
                            }
                        } else {
                            ToastUtil.showShortToast(activity, "加载失败，请重试");
                            AdManagerProvider.getRewardManager(activity);
                            callback2.onFail("0.0D");
                            callback2 = null;
                        }
                    } else {
                        AdManagerProvider.getRewardManager(activity);
                    }
                    //埋点统计
                    BuryPointUtil.recordEvent(1, error.toString());
                    AdEventReporter.report(activity, 2, "full_video", adLoader.getBestEcpmInfo(), error);
                } else {

                    if (listError.contains(errorCode)) {
                        if (errorCode.equals("20004") || errorCode.equals("50001")) {
                            AdManagerProvider.getRewardManager(activity);
                        }
                    } else {
                        AdManagerProvider.getRewardManager(activity);
                    }
                }
            }
        });
    }


    public void loadAd(Activity activity) {
        this.activity = activity;
        requestAd();
    }

    /**
     * 插屏广告的监听
     */
    public void initAdListener() {
        if (interstitialFullListener != null) {
            return;
        }
        // Built once and attached to each ad just before it is shown.
        interstitialFullListener = new GMInterstitialFullAdListener() {
            @Override
            public void onAdOpened() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onInterstitialFullShow() {
                LoadingDialog.dismiss();
                PlaceholderTracker.logEvent(1, 1);
                // Until close or error, showAd2 returns at once and load failures leave the
                // callback alone.
                isShowing = true;
                if (msg != null && !msg.isEmpty()) {
                    ToastUtil.showTimedText(activity, msg, 2500);

                } else {
                    ToastUtil.showTimed(activity, 2500);

                }
                preEcpm = adLoader.getShowEcpm() != null ? adLoader.getShowEcpm().getPreEcpm() : "0.0D";
                //曝光
                AdEventReporter.report(activity, 3, "full_video", adLoader.getShowEcpm(), null);
                BuryPointUtil.reportActionById(activity, 22);


                String hbdspData1 = ConfigPrefs.getHbdspData();
                int adVideoShowNum = new Gson().fromJson(hbdspData1, AppDataBean.class).getUserInfo().getAdVideoShowNum();

                // Preloads another full-screen ad while the user's show count is below
                // LuckyUtil.initialCount - 1 and reward loading is off; otherwise it loads a
                // reward ad. For example, with an initialCount of 5, counts 0 to 3 preload
                // full-screen and 4 switches to reward.
                if (adVideoShowNum < LuckyUtil.initialCount - 1 && !(ConfigPrefs.isLoadRewardAd())) {

                    if (activity != null) {
                        // Clearing adReady lets the preload pass requestAd's guard.
                        adReady = false;
                        rewarded = false;
                        loadAd(activity);
                    }
                } else {
                    AdManagerProvider.getRewardManager(activity);
                }

            }

            @Override
            public void onInterstitialFullClosed() {
                isShowing = false;
                LoadingDialog.dismiss();
                ConfigPrefs.savePauseTime();
                // Both callbacks receive the eCPM string held in adLoader.adInfo, which markShown
                // set when the ad was shown.
                if (rewarded) {
                    if (callback2 != null) {
                        callback2.onReward(adLoader.adInfo.getFirst());
                        callback2 = null;
                    }

                } else {
                    if (callback2 != null) {
                        callback2.onClose(adLoader.adInfo.getFirst());
                        callback2 = null;
                    }
                }
            }

            @Override
            public void onVideoComplete() {
                isShowing = false;
                rewarded = true;
            }

            @Override
            public void onVideoError() {
                LoadingDialog.dismiss();
                isShowing = false;
                rewarded = false;

                if (callback2 != null) {
                    // Reports the shown ad's eCPM rather than the default string.
                    callback2.onFail(adLoader.getFullAd().getShowEcpm().getPreEcpm());
                    callback2 = null;
                }

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String message = "onInterstitialFullShowFail:: " + adError.message;
                LoadingDialog.dismiss();
                isShowing = false;
                AdEventReporter.report(activity, -1, "full_video", adLoader.getShowEcpm(), adError);
                if (callback2 != null) {
                    callback2.onFail("0.0D");
                    callback2 = null;
                }
                // adReady was cleared when the ad was shown, so this request loads a replacement
                // unless one is already in flight.
                requestAd();
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                rewarded = true;
            }

            @Override
            public void onInterstitialFullClick() {
                LoadingDialog.dismiss();
                AdEventReporter.report(activity, 4, "full_video", adLoader.getShowEcpm(), null);
            }

            @Override
            public void onAdLeftApplication() {

            }

        };
    }

    /**
     * 显示全屏
     */
    public void showAd2(int clickNum, RewardCallback callback) {
        // The callback is stored unless an ad is playing, so a deferred show or a load failure can
        // still answer it. With no loader, it is closed at once with null.
        if (!isShowing) this.callback2 = callback;
        if (adLoader == null) {
            callback.onClose(null);
            this.callback2 = null;

            return;
        }

        // A call made during a show returns without notifying its callback.
        if (isShowing) {
            return;
        }

        // The dialog stays up until the ad shows, fails, or its load ends.
        PlaceholderTracker.logEvent(0, 1);
        LoadingDialog.show2(activity, "加载中...");
        // Hint toasted by onInterstitialFullShow; an empty hint gets the default timed toast
        // instead.
        this.msg = RedPacketHomeFragment.getAdHintContent(clickNum);
        if (adReady && adLoader != null) {
            // Showing needs both the flag and the SDK's own readiness. Otherwise pendingLoad makes
            // the cached callback call showAd2 again.
            if (adLoader.getFullAd() != null&&adLoader.getFullAd().isReady()) {


                LoadingDialog.dismiss();
                GMInterstitialFullAd loadedAd = adLoader.getFullAd();
                loadedAd.setAdInterstitialFullListener(interstitialFullListener);
                loadedAd.showAd(activity);
                // Replaces the ready ad's info with the shown ad's, which the close callback then
                // reads.
                adLoader.markShown();
                adReady = false;
            } else {
                adReady = false;
                pendingLoad = true;
                // With a request already in flight, the pending show waits for that request
                // instead of starting another.
                if (!loading) {
                    adLoader.load(AdSlotIds.fullVideoSlotId());
                }
            }

        } else {
            if (adLoader == null) {
                initAdListener();
                initAdLoader();
            }

            adReady = false;
            pendingLoad = true;
            if (!loading) {
                adLoader.load(AdSlotIds.fullVideoSlotId());
            }
        }

    }

    public boolean isReady2() {
        // Reads the SDK ad object directly and ignores adReady.
        return adLoader != null && adLoader.getFullAd().isReady();
    }


}
