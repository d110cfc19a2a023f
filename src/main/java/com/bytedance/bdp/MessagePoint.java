package com.bytedance.bdp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One custom log event: its name and parameters, sent in a batch as {"event", "params"}.
 */
public class MessagePoint {
    private final String event;
    private final JSONObject params;

    public MessagePoint(String event, JSONObject params) {
        this.event = event;
        this.params = params;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("event", event);
            json.put("params", params);
        } catch (JSONException e) {
            // both keys are non-null strings: put does not fail
        }
        return json;
    }
}
