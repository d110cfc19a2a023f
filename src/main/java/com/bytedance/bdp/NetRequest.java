package com.bytedance.bdp;

/**
 * One request handed to the host's network service.
 */
public class NetRequest {
    private final String url;

    public NetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
