/*
 * Accepts a tag and a message and discards both, so calls have no effect.
 */
package com.talrizo.bcaizhu.utils;

public class StubLogger {
    public static void logMessage(String tag, String message) {
        // no-op
    }
}
