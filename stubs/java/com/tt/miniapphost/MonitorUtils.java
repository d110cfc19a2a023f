/*
 * Stand-in for the mini-app host's monitor: network results are logged with their duration
 * under the tag MonitorUtils.
 */
package com.tt.miniapphost;

import com.bytedance.bdp.NetRequest;
import com.bytedance.bdp.NetResponse;

public class MonitorUtils {
    public static void reportNetworkResult(NetRequest request, NetResponse response, long duration) {
        AppBrandLogger.i("MonitorUtils", "net", request.getUrl(), response.getMessage() == null ? "ok" : response.getMessage(), duration + "ms");
    }
}
