package com.bytedance.bdp.bdpbase.util;

import android.util.Log;

/**
 * Excerpts of printed stack traces.
 */
public final class StackTraceUtil {
    private StackTraceUtil() {
    }

    /**
     * Lines from (inclusive) to end (exclusive) of the printed stack trace, where line 0 names the
     * throwable, so (t, 1, 5) gives its top four frames.
     */
    public static String getStackTrace(Throwable t, int from, int end) {
        String[] lines = Log.getStackTraceString(t).split("\n");
        StringBuilder text = new StringBuilder();
        for (int i = Math.max(from, 0); i < Math.min(end, lines.length); i++) {
            if (text.length() > 0) text.append('\n');
            text.append(lines[i].trim());
        }
        return text.toString();
    }
}
