package com.bytedance.bdp;

import org.json.JSONObject;

/**
 * The parameters of a report: {"from"}.
 */
public final class ReportParams {
    private final JSONObject json;

    public ReportParams(JsonBuilder builder) {
        this.json = builder.build();
    }

    public JSONObject toJson() {
        return json;
    }
}
