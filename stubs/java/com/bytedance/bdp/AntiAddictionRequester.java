// Stand-in for the client of the anti-addiction server: that server (real-name state, play-time
// rules) is not here, so a query fails with code 2 and no state is known.
package com.bytedance.bdp;

import org.json.JSONObject;

public class AntiAddictionRequester {
    public interface QueryCallback {
        void onFailed(int code, String message);
    }

    public void query(String uid, String apptype, String from, String appid, QueryCallback callback) {
        if (callback != null) ThreadUtil.runOnUiThread(() -> callback.onFailed(2, "no anti-addiction server"), false);
    }

    public Boolean getAuthState() {
        return null;
    }

    public JSONObject queryData(String uid, String apptype, String appid) {
        return null;
    }

    public void reset() {
    }
}
