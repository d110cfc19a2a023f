/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: its entry point. */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
