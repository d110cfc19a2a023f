/*
 * Keeps one lazily made manager that preloads an interstitial full-screen ad through an
 * InterstitialAdHolder, shows it on request and turns its end into a single RewardCallback call.
 * attachActivity stores the activity and preloads. showAd3 shows a ready ad, or records the
 * request and loads. The cached callback replays that request once the ad is ready. Closing the ad
 * reports onReward or onClose and preloads the next one. The flags isLoaded, isLoading,
 * isWaitingShow and retried are shared by these paths and the SDK callbacks. attachActivity should
 * come first, because the dialog, the toast and the show all use the stored activity.
 */
package com.talrizo.bcaizhu.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.LoadingDialog;
import com.talrizo.bcaizhu.utils.PlaceholderTracker;
import com.talrizo.bcaizhu.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

public class InterstitialAdManager {

    public static InterstitialAdManager instance;
    public InterstitialAdHolder interstitialLoader;
    private Activity activity;
    private String tag = "AdInterstitialManagerLoad";
    private boolean isLoaded = false;
    private String preEcpm = "0.0D";
    private boolean isWaitingShow = false;
    /**
     * Set by onVideoComplete and read when the ad closes, to choose onReward over onClose.
     */
    private boolean isRewarded = false;
    /**
     * Allows one automatic reload after a load failure. A successful load clears it, so the next
     * failure may retry once more.
     */
    private boolean retried = false;
    // Set while a load is in flight. A second load would replace the ad being loaded, and its
    // cache event would then find the newer ad not ready and load again, without end.
    private boolean isLoading = false;
    /**
     * Kept so that the request replayed from the cached callback, and the show event, log the same
     * position as the original call.
     */
    int adPosition;
    /**
     * Only one request is pending at a time. A new showAd3 replaces it, and each outcome nulls it
     * so that it fires once.
     */
    private RewardCallback callback;
    private GMInterstitialFullAdListener adListener;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    /**
     * Does nothing while an ad is loaded or a load is running, so repeated attachActivity calls
     * start at most one load. When it does load, it clears isWaitingShow, so that load only caches
     * unless a caller sets the flag again afterwards.
     */
    private void preload() {
        initListener();
        initLoader();
        if (interstitialLoader != null && !isLoaded && !isLoading) {
            isLoaded = false;
            isWaitingShow = false;
            isLoading = true;
            interstitialLoader.load(AdSlotIds.interstitialSlotId()); // 预加载
        }
    }

    /**
     * The holder, built once, follows each later activity too: initLoader hands it on.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;
        preload(); // 自动初始化 + 预加载
    }

    /**
     * Trace with nothing loaded: isLoaded is false, so the request is stored with isWaitingShow
     * true and a load starts. When the ad caches, the cached callback calls this method again;
     * isLoaded is now true and the ready ad is shown.
     */
    public void showAd3(int adPosition, RewardCallback callback) {
        this.callback = callback;
        this.adPosition = adPosition;
        LoadingDialog.show2(activity, "加载中...");
        PlaceholderTracker.logEvent(0, adPosition);
        if (isLoaded && interstitialLoader != null) {
            // isLoaded alone is not trusted; the ad the holder keeps must also report ready.
            boolean canShow = (interstitialLoader.getFullAd() != null && interstitialLoader.getFullAd().isReady()); // 再次确认下
            if (canShow) {
                LoadingDialog.dismiss();
                // The listener is set before showAd so that the show, close and video events of
                // this ad reach this manager, through the one listener initListener builds.
                interstitialLoader.getFullAd().setAdInterstitialFullListener(adListener);
                // Each show earns its own reward; the last show's completion must not carry over.
                isRewarded = false;
                interstitialLoader.getFullAd().showAd(activity);
                interstitialLoader.logShowEcpm();
                // A shown ad is not reused; the next one comes from the preload started when this
                // one closes.
                isLoaded = false; // 防止重复使用
            } else {
                isLoaded = false;
                isWaitingShow = true;
                if (!isLoading) {
                    isLoading = true;
                    interstitialLoader.load(AdSlotIds.interstitialSlotId());
                }
            }
        } else {
            // 兜底直接加载显示
            if(interstitialLoader==null){
                // Reached when showAd3 runs before attachActivity, so the holder is built here
                // with whatever activity is stored.
                initListener();
                initLoader();
            }
            isLoaded = false;
            isWaitingShow = true;
            if (!isLoading) {
                isLoading = true;
                interstitialLoader.load(AdSlotIds.interstitialSlotId());
            }
        }
    }

    public void initListener() {
        if (adListener != null) {
            return;
        }

        adListener = new GMInterstitialFullAdListener() {
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullClick() {
                LoadingDialog.dismiss();
                AdEventReporter.report(activity, 4, "interstitial", interstitialLoader.getShowEcpm(), null);
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ecpm string is read before attachActivity starts the next preload. It falls
                // back to "0.0D" when the holder has none, and it goes to whichever callback
                // method runs.
                String preEcpm2;
                if (interstitialLoader.getShowEcpm() != null) {
                    preEcpm2 = interstitialLoader.getShowEcpm().getPreEcpm();
                } else {
                    preEcpm2 = "0.0D";
                }
                attachActivity(activity); // 展示完释放并手动预加载下一个
                LoadingDialog.dismiss();
                // 关闭页面
                isWaitingShow = false;
                ConfigPrefs.savePauseTime();
                // onReward is called only if onVideoComplete fired during this show; otherwise
                // onClose is called. Either way the callback is nulled, so each request gets one
                // result.
                if (isRewarded) {
                    if (callback != null) {
                        callback.onReward(preEcpm2);
                        callback = null;
                    }
                } else {
                    if (callback != null) {
                        callback.onClose(preEcpm2);
                        callback = null;
                    }
                }
            }

            @Override
            public void onInterstitialFullShow() {
                LoadingDialog.dismiss();
                PlaceholderTracker.logEvent(1, adPosition);
                if (interstitialLoader.getShowEcpm() != null) {
                    preEcpm = interstitialLoader.getShowEcpm().getPreEcpm();
                } else {
                    preEcpm = "0.0D";
                }
                AdEventReporter.report(activity, 3, "interstitial", interstitialLoader.getShowEcpm(), null);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Starts loading a replacement and shows it once cached; the pending callback stays set.
                if (activity != null) {
                    attachActivity(activity);
                    // Assigned after attachActivity because preload clears the flag; with no
                    // pending callback, the replacement only caches.
                    isWaitingShow = callback != null;
                }
                AdEventReporter.report(activity, -1, "interstitial", interstitialLoader.getShowEcpm(), adError);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
                LoadingDialog.dismiss();
                // Read when the ad closes; showAd3 resets it before each show.
                isRewarded = true;
            }

            @Override
            public void onVideoError() {
                LoadingDialog.dismiss();
                AdEventReporter.report(activity, -1, "interstitial", interstitialLoader.getFullAd().getShowEcpm(), null);
            }
        };
    }

    /**
     * An existing holder only takes the current activity. Otherwise the holder is built once, with
     * load callbacks that update the shared flags.
     */
    public void initLoader() {
        if (interstitialLoader != null) {
            interstitialLoader.setActivity(activity);
            return;
        }
        interstitialLoader = new InterstitialAdHolder(activity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                LoadingDialog.dismiss();
                // isLoading stays true until the cached callback. A showAd3 that arrives between
                // load and cache therefore marks itself waiting instead of starting a second load.
                isLoaded = true;
                retried = false;
                if (interstitialLoader.getBestEcpmInfo() != null) {
                    preEcpm = interstitialLoader.getBestEcpmInfo().getPreEcpm();
                } else {
                    preEcpm = "0.0D";
                }
                AdEventReporter.report(activity, 1, "interstitial", interstitialLoader.getBestEcpmInfo(), null);
            }

            @Override
            public void onInterstitialFullCached() {
                isLoaded = true;
                isLoading = false;
                // True only when showAd3 asked for an ad that was not ready, so the stored request
                // is replayed now, once the ad the holder keeps is the one ready (an older load
                // answering while a newer one runs would otherwise start load after load).
                if (isWaitingShow && interstitialLoader.getFullAd().isReady()) {
                    showAd3(adPosition, callback);
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                isLoaded = false;
                isLoading = false;
                preEcpm = "0.0D";
                // Codes are compared as strings. With a pending callback, a listed code ends the
                // request: "20004" or "50001" gives onClose(null), and the other listed codes give
                // a toast and onFail(null). An unlisted code only closes the dialog and leaves the
                // callback pending.
                String code = String.valueOf(error.code);
                List<String> codeList = Arrays.asList("20003", "40040", "20004", "10003", "70001", "50001");

                if (callback != null) {
                    if (codeList.contains(code)) {
                        LoadingDialog.dismiss();
                        if (code.equals("20004") || code.equals("50001")) {
                            callback.onClose(null);
                        } else {
                            ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.ad_loading_err));
                            callback.onFail(null);
                        }
                        callback = null;
                    } else {
                        LoadingDialog.dismiss();
                    }
                } else {
                    LoadingDialog.dismiss();
                }
                // attachActivity starts a new load. Because preload clears isWaitingShow, that
                // load caches without showing. Only the first failure after a load retries, so an
                // ad source that keeps failing is not asked again without end.
                if (activity != null && !retried) {
                    retried = true;
                    attachActivity(activity); //加载失败，会走到
                }
                BuryPointUtil.recordEvent(2, error.toString());
                AdEventReporter.report(activity, 2, "interstitial", interstitialLoader.getBestEcpmInfo(), error);
            }
        });
    }
}
