/*
 * Stand-in for the mini-app host's monitor: network results are logged with their duration
 * under the tag MonitorUtils; events get the mini-app's id.
 */
package com.tt.miniapphost;

import com.bytedance.bdp.NetRequest;
import com.bytedance.bdp.NetResponse;
import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorUtils {
    /**
     * Adds the mini-app's id (mp_id) to the event parameters; nothing without app info.
     */
    public static JSONObject fillAppInfo(JSONObject params, AppInfoEntity appInfo) {
        if (appInfo != null) {
            try {
                params.put("mp_id", appInfo.appId);
            } catch (JSONException e) {
                AppBrandLogger.e("MonitorUtils", e);
            }
        }
        return params;
    }

    public static void reportNetworkResult(NetRequest request, NetResponse response, long duration) {
        AppBrandLogger.i("MonitorUtils", "net", request.getUrl(), response.getMessage() == null ? "ok" : response.getMessage(), duration + "ms");
    }
}
