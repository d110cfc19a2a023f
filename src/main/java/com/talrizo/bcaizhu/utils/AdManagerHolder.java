package com.talrizo.bcaizhu.utils;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲广告管理对象的入口
 */
public class AdManagerHolder {

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
