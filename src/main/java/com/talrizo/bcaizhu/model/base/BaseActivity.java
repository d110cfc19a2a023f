/*
 * Base for the app's activities: onCreate makes the status bar transparent with content laid out
 * beneath it, then runs the subclass hooks in a fixed order (getContentViewId, title bar lookup,
 * initViews, initDatas, setCommonDialog). onPause saves a pause time through ConfigPrefs, and
 * onRestart compares it with the clock while MyApplication.inBackground is set. Depending on how
 * long the app was away, it may clear cached red packets, hide the subclass dialog and hand off to
 * SplashAdController, and request fresh full-screen or reward ads. It then sets the flag back to
 * false. Loading UI goes through the static LoadingDialog.
 */
package com.talrizo.bcaizhu.model.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.ads.RewardCallback;
import com.talrizo.bcaizhu.ads.SplashAdController;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.utils.AdEventReporter;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.CryptoHelper;
import com.talrizo.bcaizhu.utils.LoadingDialog;
import com.talrizo.bcaizhu.utils.ToastUtil;
import com.talrizo.bcaizhu.utils.dialog.CustomDialog;
import com.talrizo.bcaizhu.view.home.KSMainActivity;

public abstract class BaseActivity extends AppCompatActivity implements LoadingView {
    protected Context mContext;
    public TextView tvTitle;
    public TextView tvRightName;
    /**
     * Ad location code put into the JSON object built in onRestart.
     */
    private final String code = "10001";
    /**
     * Set when onRestart hides a visible common dialog; whichever ad callback runs first reshows
     * the dialog and clears the flag, so the dialog returns once.
     */
    boolean needShow = false;
    /**
     * Builder supplied by the subclass at the end of onCreate; it may be null, which onRestart
     * checks before hiding it.
     */
    private CustomDialog.Builder mCommonDialog;

    @Override
    public Resources getResources() {
        // Every call builds a default Configuration, whose font scale is 1, and applies it to the
        // shared Resources before returning them, so text sizes do not follow the system font
        // setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    /**
     * Looks up the shared title bar views after setContentView; a layout without them leaves
     * tvTitle and tvRightName null, and the back view gets its finish listener only when present.
     */
    private void initTitle() {
        View left = findViewById(R.id.tv_left_name);
        if (left != null) {
            left.setOnClickListener(v -> finish());
        }
        tvTitle = findViewById(R.id.tv_title);
        tvRightName = findViewById(R.id.tv_right_name);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Window window = getWindow();
        // Before 5.0 there is no setStatusBarColor, so the 4.4 branch can only make the status bar
        // translucent instead of transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4到5.0
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Must come before initTitle and initViews, because both look up views in the layout
        // inflated here.
        setContentView(getContentViewId());
        initTitle();
        initViews();
        initDatas();
        // Called after initDatas; the builder returned is the dialog onRestart hides and reshows
        // around a splash ad.
        mCommonDialog = setCommonDialog();
        String s1 = "onCreate:" + "111 " + mContext.getClass().getSimpleName();
    }

    /**
     * Returning null turns off the hide-and-reshow handling in onRestart.
     */
    public abstract CustomDialog.Builder setCommonDialog();

    @Override
    protected void onPause() {
        super.onPause();
        // The pause time saved next is the reference point for both timed checks in onRestart.
        if (ToastUtil.currentToast != null) ToastUtil.currentToast.cancel();
        ConfigPrefs.savePauseTime();

    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // A pause time of 0 or less counts as no recorded pause, and both timed checks below are
        // skipped.
        long pauseTime = ConfigPrefs.getPauseTime();
        String s = "isBack=" + MyApplication.inBackground + ",(System.currentTimeMillis() - pauseTime)=" + (System.currentTimeMillis() - pauseTime);
        // 判断是否需要清理缓存红包数量
        if (MyApplication.inBackground && pauseTime > 0 && (System.currentTimeMillis() - pauseTime) > (60 * 60 * 1000)) {
            // Reached only after more than 3,600,000 ms (one hour) in the background; for example,
            // 70 minutes away clears the cached list, and on KSMainActivity it also refreshes app
            // data through the static updateAppData.
            MyApplication.clearRedPacketPaoList();
            if (this.mContext instanceof KSMainActivity) {
                KSMainActivity.updateAppData();
            }
        }
        // The splash check below needs more than 20,000 ms away, so a 30-minute absence triggers
        // the ad without clearing red packets, while a 10-second one does neither.
        String s2 = "onRestart=" + (System.currentTimeMillis() - pauseTime);
        //判断是否需要冷启动广告
        if (MyApplication.inBackground && pauseTime > 0 && (System.currentTimeMillis() - pauseTime) > (20 * 1000)) {
            //取消toast
            if (ToastUtil.currentToast != null) {
                ToastUtil.currentToast.cancel();
            }
            //遮盖所有Dialog进而显示开屏广告
            if (mCommonDialog != null) {
                // Only a dialog that is showing at this moment is hidden and flagged; a dialog
                // that was already hidden stays hidden after the ad.
                if (mCommonDialog.isShowing()) {
                    needShow = true;
                    mCommonDialog.dismiss();
                }
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("adLocationCode", code);
            jsonObject.add("commonInfo", AdEventReporter.getCommonInfo(mContext));

            // The fail, reward and close callbacks all reshow the hidden dialog, so the dialog
            // comes back however the ad ends; needShow is true only when mCommonDialog was
            // non-null.
            new SplashAdController(this, new RewardCallback() {

                @Override
                public void onFail(String localCode) {
                    if (needShow) {
                        needShow = false;
                        mCommonDialog.show();
                    }
                }

                @Override
                public void onReward(String localCode) {
                    if (needShow) {
                        needShow = false;
                        mCommonDialog.show();
                    }
                }

                @Override
                public void onClose(String localCode) {
                    if (needShow) {
                        needShow = false;
                        mCommonDialog.show();
                    }
                }
            });


        }

        // After a background return with no stored userId, KSMainActivity requests the test status
        // through CryptoHelper; other activities skip this.
        if (MyApplication.inBackground && TextUtils.isEmpty(ConfigPrefs.getString2("userId"))) {
            if (this.mContext instanceof KSMainActivity) {
                CryptoHelper.requestTestStatus(this);
            }
        }

        if (MyApplication.inBackground) {
            try {
                // The ad flags in PrefsStore are cleared on return, and a new ad is requested only
                // when the manager reports none ready; any exception here is printed and does not
                // stop onRestart.
                if (PrefsStore.hasFullscreenVideoAd()) {
                    PrefsStore.setFullscreenVideoAd(false);
                    if (!AdManagerProvider.isFullScreenReady()) {
                        // 提前请求全屏广告
                        AdManagerProvider.getFullScreenManager(this.mContext);
                    }
                }
                if (PrefsStore.hasRewardVideoAd()) {
                    PrefsStore.setRewardVideoAdShown(false);
                    if (!AdManagerProvider.isRewardReady()) {
                        // 提前请求激励广告
                        AdManagerProvider.getRewardManager(this.mContext);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared last because every check above reads it; until it is set to true again, later
        // restarts skip all of them.
        MyApplication.inBackground = false;

    }

    /**
     * Not part of LoadingView; uses mContext, which is set in onCreate, so this must not be called
     * before onCreate.
     */
    public void showLoading() {
        LoadingDialog.show2(mContext, "加载中...");
    }

    /**
     * Layout resource id that onCreate inflates before the title bar lookup.
     */
    public abstract int getContentViewId();

    /**
     * Runs after the title bar views are found and before initDatas.
     */
    public abstract void initViews();

    /**
     * Runs after initViews and before setCommonDialog.
     */
    public abstract void initDatas();
}
