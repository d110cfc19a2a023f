/* Stand-in for GroMore's com.bytedance.msdk.api.GMAdEcpmInfo: which network served an ad, at what price. */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String adNetworkPlatformName;
    private final String adNetworkRitId;
    private final String requestId;
    private final String preEcpm;

    public GMAdEcpmInfo(String adNetworkPlatformName, String adNetworkRitId, String requestId, String preEcpm) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.adNetworkRitId = adNetworkRitId;
        this.requestId = requestId;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    /** Only set for custom networks; the stand-in serves none. */
    public String getCustomAdNetworkPlatformName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
