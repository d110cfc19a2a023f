/*
 * Stand-in for the mini-app API runtime the Lynx bridge runs on: the arguments of one call, a JS object.
 */
package com.bytedance.bdp;

import com.lynx.react.bridge.ReadableMap;

import org.json.JSONObject;

public class ApiParams {
    private final JSONObject json;

    public ApiParams(ReadableMap params) {
        this.json = params == null ? new JSONObject() : new JSONObject(params.toHashMap());
    }

    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
