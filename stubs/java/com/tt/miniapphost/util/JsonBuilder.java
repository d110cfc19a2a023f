/* Stand-in for the mini-app host's JsonBuilder: builds a JSONObject key by key. */
package com.tt.miniapphost.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    private final JSONObject json = new JSONObject();

    public JsonBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    public JSONObject build() {
        return json;
    }
}
