package com.bytedance.bdp;

import org.json.JSONObject;

/**
 * The anti-addiction settings: how often the game time is polled, in ms (0: never).
 */
public final class AntiAddictionConfig {
    public final long pollingPeriod;

    public AntiAddictionConfig(JSONObject settings) {
        pollingPeriod = settings == null ? 0 : settings.optLong("polling_period", 0);
    }
}
