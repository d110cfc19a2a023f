package com.talrizo.bcaizhu.utils.network;

/**
 * The one setting that points the app's servers elsewhere: when the system property
 * {@code bcaizhu.server} holds a base such as {@code http://127.0.0.1:8080}, every server URL the
 * app names keeps its path and goes to that base (the server stand-in in stubs/). Unset, each URL
 * stands as written.
 */
public final class ServerUrl {

    public static final String PROPERTY = "bcaizhu.server";

    private ServerUrl() {
    }

    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int scheme = url.indexOf("://");
        int path = scheme < 0 ? -1 : url.indexOf('/', scheme + 3);
        return server + (path < 0 ? "/" : url.substring(path));
    }
}
