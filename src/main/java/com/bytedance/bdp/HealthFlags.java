/*
 * Static helpers for the anti-addiction flow. Three of them send app events through
 * AppEventBuilder, and one passes a result code to a callback that may be null.
 */
package com.bytedance.bdp;

import org.json.JSONObject;

/**
 * Reports of the anti-addiction manager, and its answers to waiting callers.
 */
final class HealthFlags {
    private HealthFlags() {
    }

    static void reportEvent(String event, int value, JSONObject extra) {
        new AppEventBuilder(event).addParam("value", value).addData(extra).send();
    }

    static void notifyResult(AntiAddictionCallback callback, int code) {
        // A null callback means no one is waiting, so the code is dropped.
        if (callback != null) callback.onResult(code);
    }

    static void onDialogShow() {
        new AppEventBuilder("mp_anti_addiction_dialog_show").send();
    }

    static void onResumed() {
        new AppEventBuilder("mp_anti_addiction_game_resume").send();
    }
}
