/*
 * Contract for the ad support a host supplies: a game ad manager built around a listener, which
 * may be null, an init hook, and a per-type support check.
 */
package com.bytedance.bdp.bdpplatform.service;

import androidx.annotation.Nullable;

import com.tt.miniapp.ad.model.AdType;
import com.tt.miniapp.adsupport.game.AdManager;

public interface AdDepend {

    /**
     * 创建游戏广告管理类
     */
    @Nullable
    AdManager createGameAdManager(AdManager.Listener listener);

    void initAdDepend();

    /**
     *
     * @param adType 广告类型
     */
    boolean isSupportAd(AdType adType);

}
