/*
 * Stand-in for the mini-app host's share service (ShareHandler).
 */
package com.tt.option.share;

public interface ShareHandler {
    interface ShareDelegate {
    }

    boolean setFeatureEnabled(String type, boolean enabled);

    ShareDelegate getShareDelegate();

    com.bytedance.bdp.SettingsInfo getSettings();
}
