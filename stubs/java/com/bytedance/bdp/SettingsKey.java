// Stand-in for the mini-app host's settings keys.
package com.bytedance.bdp;

public enum SettingsKey {
    BDP_ANTI_ADDICTION
}
