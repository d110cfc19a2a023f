// Stand-in for the mini-game host's "more games" data: its configuration, of which the button
// image is read. The host fills it from its settings.
package com.bytedance.bdp;

public final class MGDataManager {
    private static final MGDataManager INSTANCE = new MGDataManager();

    public final Config config = new Config();

    public static MGDataManager inst() {
        return INSTANCE;
    }

    public static final class Config {
        public String image;
    }
}
