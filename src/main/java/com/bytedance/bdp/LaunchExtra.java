package com.bytedance.bdp;

/**
 * What the launcher passes on besides the schema: the tech type, timing, referrer and source app,
 * version, app key, preview flag, start and ad parameters; null where the launch gave none.
 */
public class LaunchExtra {
    public Integer type;
    public Long elapsedTime;
    public String referrer;
    public String sourceApp;
    public Integer version;
    public String appKey;
    public Integer preview;
    public String startParams;
    public String adParamsString;

    /**
     * One package of the mini-app: the path of its file on this device.
     */
    public static final class Config {
        public final String path;

        public Config(String path) {
            this.path = path;
        }
    }
}
