/* Stand-in for Pangle's TTAdLoadType: whether a request is a load or a preload. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}
