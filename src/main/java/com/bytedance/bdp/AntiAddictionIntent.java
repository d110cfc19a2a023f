package com.bytedance.bdp;

import android.os.SystemClock;

import org.json.JSONObject;

/**
 * A request for an anti-addiction dialog: its kind (1 duration, 2 message, 4 reason), what it
 * shows, who waits for its outcome and when it was made (uptime ms).
 */
final class AntiAddictionIntent {
    final byte flag;
    final JSONObject extra;
    final AntiAddictionCallback callback;
    final long time = SystemClock.uptimeMillis();

    AntiAddictionIntent(byte flag, JSONObject extra, AntiAddictionCallback callback) {
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
    }
}
