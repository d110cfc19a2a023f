package com.bytedance.bdp;

import org.json.JSONObject;

/**
 * Where a mini-app was opened from: {"from", "fromMsg"}.
 */
public final class FromInfo {
    private final JSONObject json;

    public FromInfo(JsonBuilder builder) {
        this.json = builder.build();
    }

    public JSONObject toJson() {
        return json;
    }
}
