/*
 * Formats a millisecond timestamp as hours and minutes, choosing the 12-hour pattern only when the
 * system TIME_12_24 setting reads "12" and the 24-hour pattern in every other case.
 */
package com.talrizo.bcaizhu.audit.util.lockview;

import android.content.Context;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {//按系统的12/24小时制设置格式化时间
    private static final SimpleDateFormat timeFormat24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final SimpleDateFormat timeFormat12 = new SimpleDateFormat("hh:mm", Locale.getDefault());

    public static String formatTime(Context context, long time) {
        // The setting can come back null when it was never set; "12".equals handles null, so that
        // case falls through to 24-hour output.
        String timeFormat = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        if ("12".equals(timeFormat)) {
            try {
                // DateFormat.format(Object) accepts the boxed Long as a Number of epoch
                // milliseconds.
                return timeFormat12.format(time);
            } catch (Exception e) {
                // ignore, fall through
            }
        }
        return timeFormat24.format(time);
    }
}
