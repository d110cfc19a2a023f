/*
 * Initializes the mediation ad SDK at most once per process and builds the configuration it starts
 * with. init forwards to doInit, which passes the result of buildConfig to the SDK and then sets a
 * static flag, so every later init call returns without touching the SDK. buildConfig combines a
 * fixed user segment, a map of local extras, Pangle options, a privacy config and the device id
 * from CommonUtil into one GMAdConfig.
 */
package com.talrizo.bcaizhu.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.talrizo.bcaizhu.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class AdSdkInit {
    private static boolean initialized = false; // 表示是否初始化被调用

    private static void doInit(@NonNull Context context) {
        // The flag is static and is set only after initialize returns. A second init, even with
        // another context, does nothing. If initialize throws, the flag stays false and a later
        // call tries again.
        if (!initialized) {
            GMMediationAdSdk.initialize(context, buildConfig(context));
            initialized = true;
        }
    }

    public static void init(Context context){
        doInit(context);
    }


    /**
     * Each call builds a fresh config object; only doInit passes one to the SDK.
     */
    public static GMAdConfig buildConfig(Context context) {
        // The segment values are constants, so every install reports the same user id, channel,
        // gender and age to the SDK.
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        userInfo.setUserId("msdk-demo");
        userInfo.setGender("male");
        userInfo.setChannel("msdk-channel");
        userInfo.setSubChannel("msdk-sub-channel");
        userInfo.setAge(999);
        userInfo.setUserValueGroup("msdk-demo-user-value-group");
        Map<String, String> customInfos = new HashMap<>();
        customInfos.put("aaaa", "test111");
        customInfos.put("bbbb", "test222");
        userInfo.setCustomInfos(customInfos);

        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("1111", "22222");
        localExtra.put("22222", "33333");
        localExtra.put("44444", "5555");

        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppName("刷刷变财主_android")
                .setDebug(true)
                .setPublisherDid(CommonUtil.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfo)
                .setPangleOption(
                        new GMPangleOption.Builder()
                                .setIsPaid(false)
                                .setTitleBarTheme(1)
                                .setAllowShowNotify(true)
                                .setAllowShowPageWhenScreenLock(true)
                                .setDirectDownloadNetworkType(4, 3)
                                .setIsUseTextureView(true)
                                .setNeedClearTaskReset()
                                .setKeywords("")
                                .build()
                )
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // The privacy answers are fixed whatever the device or user settings: an empty
                    // MAC address, an adult age group and permission to use phone state.
                    @Override
                    public String getMacAddress() {
                        return "";
                    }
                    @Override
                    public GMAdConstant.ADULT_STATE getAgeGroup() {
                        return GMAdConstant.ADULT_STATE.AGE_ADULT;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }
                })
                .setLocalExtra(localExtra)
                .build();
        return config;
    }

}
