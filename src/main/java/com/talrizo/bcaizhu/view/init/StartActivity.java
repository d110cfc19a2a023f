/*
 * Runs the launch flow. onCreate resets the stored ad-shown flags, wires the retry button and then
 * checks whether the privacy terms were accepted. On first launch the privacy dialog gates
 * everything: refusing closes the screen, while agreeing records the launch time, device id and
 * consent before SDK setup. Both branches then store permission states and call goSplashActivity.
 * That method stops at a tip popup for a locally blacklisted user, or else hands routing to
 * BuryPointUtil with this activity as the callback. The retry button and the permission callbacks
 * re-enter the same chain.
 */
package com.talrizo.bcaizhu.view.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.talrizo.bcaizhu.MyApplication;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.PermissionConstants;
import com.talrizo.bcaizhu.utils.dialog.PrivacyDialogHelper;
import com.talrizo.bcaizhu.utils.dialog.TipPopup;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class StartActivity extends Activity implements EasyPermissions.PermissionCallbacks, BuryPointUtil.PointCallback {
    private Context mContext;
    private Button mNetwork_error_retry_bt;
    private LinearLayout mLl_network_error_retry;
    private ProgressBar mNetwork_loading;

    /*
     * 按系统版本记录权限状态后继续启动流程
     */
    private void ApplyPermission() {
        // On API 23 and up both states are stored as 0, and below it as 1. The granted and denied
        // callbacks later write 1 and 2, and each call here overwrites whatever was stored.
        if (Build.VERSION.SDK_INT >= 23) {
            ConfigPrefs.saveStoragePermission(0);
            ConfigPrefs.savePhonePermission(0);
        } else {
            ConfigPrefs.saveStoragePermission(1);
            ConfigPrefs.savePhonePermission(1);
        }
        this.ApplyPositionPermission();
    }

    /**
     * Only forwards to goSplashActivity; every permission path passes through here.
     */
    private void ApplyPositionPermission() {
        goSplashActivity();
    }

    /**
     * 跳转到下一个页面，黑名单用户弹出提示
     */
    private void goSplashActivity() {
        if (ConfigPrefs.isLocalBlacklist()) {
            TipPopup.show(this);
            return;
        }
        // mContext is this activity, assigned in onCreate before any path can reach this call.
        new BuryPointUtil(this);
        BuryPointUtil.initAndRoute(mContext, this);
    }

    private void initPrivacyProtocoDialog() {
        // The flag is set only after the user agrees, so the dialog shows on every launch until
        // then.
        boolean isPrivateStartCounts = ConfigPrefs.isPrivateStartCounts();
        if (!isPrivateStartCounts) {
            PrivacyDialogHelper.showPrivacyDialog(
                    this,
                    new PrivacyDialogHelper.AgreementListener() {
                        @Override
                        public void onRefuse() {
                            finish();
                        }

                        @Override
                        public void onAgree() {
                            MyApplication.launchTime = System.currentTimeMillis();
                            MyApplication.getInstance().initDeviceId();
                            UMConfigure.submitPolicyGrantResult(
                                    getApplicationContext(),
                                    true
                            );
                            ConfigPrefs.setPrivateStartCounts(true);
                            // Consent is submitted and the flag saved before SDK setup runs.
                            MyApplication.getInstance().initSdkIfAllowed();
                            ApplyPermission();
                        }
                    });
        } else {
            MyApplication.launchTime = System.currentTimeMillis();
            ApplyPermission();
        }
    }

    /**
     * 网络错误重试
     */
    public void networkRetry() {
        // Shows the retry row and hides the spinner; a retry click reverses both and tries routing
        // again.
        mLl_network_error_retry.setVisibility(View.VISIBLE);
        mNetwork_loading.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result reruns the permission step, which rewrites both states and routes
        // again.
        ApplyPermission();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重置广告展示状态
        PrefsStore.setFullscreenVideoAd(false);
        PrefsStore.setRewardVideoAdShown(false);
        mContext = this;
        setContentView(R.layout.activity_start);
        mLl_network_error_retry = findViewById(R.id.ll_network_error_retry);
        mNetwork_loading = findViewById(R.id.network_loading);
        mNetwork_error_retry_bt = findViewById(R.id.network_error_retry_bt);
        // The retry row and the spinner both start hidden; only networkRetry or a retry click
        // shows one of them.
        mLl_network_error_retry.setVisibility(View.INVISIBLE);
        mNetwork_loading.setVisibility(View.INVISIBLE);
        mNetwork_error_retry_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLl_network_error_retry.setVisibility(View.INVISIBLE);
                mNetwork_loading.setVisibility(View.VISIBLE);
                StartActivity.this.goSplashActivity();
            }
        });
        initPrivacyProtocoDialog();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (int i = 0; i < perms.size(); i++) {
            // Only the first entry of each permission group is matched, so a group is marked by
            // that one name and every other name is ignored.
            if (perms.get(i).equals(PermissionConstants.storagePermissions[0])) {
                ConfigPrefs.saveStoragePermission(2);
            }
            if (perms.get(i).equals(PermissionConstants.phonePermissions[0])) {
                ConfigPrefs.savePhonePermission(2);
            }
        }
        // A denial of any permissions still continues the launch.
        ApplyPositionPermission();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (int i = 0; i < perms.size(); i++) {
            if (perms.get(i).equals(PermissionConstants.storagePermissions[0])) {
                ConfigPrefs.saveStoragePermission(1);
            }
            if (perms.get(i).equals(PermissionConstants.phonePermissions[0])) {
                ConfigPrefs.savePhonePermission(1);
            }
        }
        // Routing continues only when exactly three permissions arrive in one grant. With two
        // granted, this call stores their states and waits.
        if (perms.size() == 3) {
            ApplyPositionPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions sort the results and call onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
