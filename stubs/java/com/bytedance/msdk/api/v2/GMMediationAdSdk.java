/*
 * Stand-in for GroMore's com.bytedance.msdk.api.v2.GMMediationAdSdk: initialize marks the
 * mediation config loaded at once and tells each registered callback once, on the main looper.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;

import com.bytedance.msdk.StandIn;

import java.util.LinkedHashSet;
import java.util.Set;

public class GMMediationAdSdk {
    private static GMAdConfig config;
    private static final Set<GMSettingConfigCallback> waiting = new LinkedHashSet<>();

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
        tellWaiting();
    }

    public static boolean configLoadSuccess() {
        return config != null;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        waiting.add(callback);
        if (config != null) {
            tellWaiting();
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        waiting.remove(callback);
    }

    private static void tellWaiting() {
        for (GMSettingConfigCallback callback : waiting) {
            StandIn.post(callback::configLoad);
        }
        waiting.clear();
    }

    /** Back to "not initialised" (tests start each app afresh). */
    public static void reset() {
        config = null;
        waiting.clear();
    }
}
