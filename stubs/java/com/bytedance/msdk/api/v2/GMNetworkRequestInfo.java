/* Stand-in for GroMore's com.bytedance.msdk.api.v2.GMNetworkRequestInfo: a network and its ad unit to ask when the mediation config can't be had. */
package com.bytedance.msdk.api.v2;

public class GMNetworkRequestInfo {
    private final String adNetworkName;
    private final String adNetworkSlotId;

    public GMNetworkRequestInfo(String adNetworkName, String adNetworkSlotId) {
        this.adNetworkName = adNetworkName;
        this.adNetworkSlotId = adNetworkSlotId;
    }
}
