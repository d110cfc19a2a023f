package com.bytedance.bdp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSONObject key by key. A null value is kept as JSONObject.NULL, so its key is still
 * written.
 */
public class JsonBuilder {
    private final JSONObject json = new JSONObject();

    public JsonBuilder put(String key, Object value) {
        try {
            json.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // org.json refuses only NaN and infinite numbers
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    public JSONObject build() {
        return json;
    }
}
