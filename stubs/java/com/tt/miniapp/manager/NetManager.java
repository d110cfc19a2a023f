/*
 * Stand-in for the mini-app runtime's NetManager: sends a GET for the request's URL with okhttp and
 * answers the body as text, or the failure's message.
 */
package com.tt.miniapp.manager;

import com.bytedance.bdp.NetRequest;
import com.bytedance.bdp.NetResponse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetManager {
    private static final NetManager INSTANCE = new NetManager();
    private final OkHttpClient client = new OkHttpClient();

    public static NetManager getInst() {
        return INSTANCE;
    }

    public NetResponse request(NetRequest request) {
        NetResponse result = new NetResponse();
        try (Response response = client.newCall(new Request.Builder().url(request.getUrl()).build()).execute()) {
            result.setStringResult(response.body() == null ? null : response.body().string());
        } catch (Exception e) {
            result.setMessage(e.getMessage());
            result.setThrowable(e);
        }
        return result;
    }
}
