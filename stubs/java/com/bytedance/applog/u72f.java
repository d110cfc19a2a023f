/*
 * Stand-in for ByteDance AppLog's init config (the app calls it under these names: the class
 * u72f with the app id and channel, 㻅 the URI config, 㔊 and ȇ two switches). AppLog is not
 * served by a registry; the values are kept for AppLog.init.
 */
package com.bytedance.applog;

public class u72f {
    final String appId;
    final String channel;
    int uriConfig;
    boolean abEnable;
    boolean autoStart;

    public u72f(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void 㻅(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void 㔊(boolean enable) {
        this.abEnable = enable;
    }

    public void ȇ(boolean enable) {
        this.autoStart = enable;
    }
}
