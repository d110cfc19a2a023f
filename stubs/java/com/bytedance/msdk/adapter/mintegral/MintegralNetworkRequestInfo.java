/* Stand-in for GroMore's Mintegral adapter request info: the fallback network a splash load may name. */
package com.bytedance.msdk.adapter.mintegral;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class MintegralNetworkRequestInfo extends GMNetworkRequestInfo {
    public MintegralNetworkRequestInfo(String appId, String appKey, String adUnitId) {
        super("mintegral", adUnitId);
    }
}
