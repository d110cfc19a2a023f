// Stand-in for the mini-app host's settings: JSON settings per key, kept in the host's shared
// preferences (the host's settings server is not here).
package com.bytedance.bdp;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsHelper {
    private static final String PREFS = "bdp_settings";

    private SettingsHelper() {
    }

    /** null when the key has no settings. */
    public static JSONObject getSettings(Context context, SettingsKey key) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key.name(), null);
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void putSettings(Context context, SettingsKey key, JSONObject settings) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key.name(), settings.toString()).apply();
    }
}
