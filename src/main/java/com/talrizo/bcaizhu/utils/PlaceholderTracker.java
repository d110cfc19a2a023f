/*
 * Accepts a player and a track time and does nothing with them.
 */
package com.talrizo.bcaizhu.utils;

public class PlaceholderTracker {
    public static void logEvent(int player, int trackTime) {
        // no-op
    }
}
