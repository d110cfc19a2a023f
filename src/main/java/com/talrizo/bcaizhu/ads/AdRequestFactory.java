/*
 * Builds the Mintegral network request info for the ad mediation SDK from a fixed app id, app key
 * and ad unit id.
 */
package com.talrizo.bcaizhu.ads;

import com.bytedance.msdk.adapter.mintegral.MintegralNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class AdRequestFactory {
    public static GMNetworkRequestInfo createRequestInfo() {
        // 根据实际情况配置 Mintegral 请求信息
        return new MintegralNetworkRequestInfo("YOUR_MINTEGRAL_APP_ID","YOUR_MINTEGRAL_APP_KEY","YOUR_MINTEGRAL_AD_UNIT_ID");
    }
}
