/*
 * Stand-in for the mini-app host's permission service (PermissionDepend).
 */
package com.bytedance.bdp;

import com.tt.miniapp.permission.model.PermissionState;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface PermissionDepend {
    void setDisplayMode(int status);

    void setFlag(int platformType, boolean enable);

    void applyJsonConfig(JSONObject source) throws JSONException;

    RuntimeInfo getRuntimeInfo();

    PermissionState getPermissionStateByIndex(int scope);

    PermissionState getPermissionState(String scopeIdName);

    void clearSession();

    List<PermissionState> getPermissionList();

    void sendJsonEvent(JSONObject jsonObject, int req, boolean useBdpUniteBase) throws JSONException;
}
