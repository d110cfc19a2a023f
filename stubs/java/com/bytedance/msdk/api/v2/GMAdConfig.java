/* Stand-in for GroMore's com.bytedance.msdk.api.v2.GMAdConfig: the app's settings for the mediation SDK, built by its Builder (the stand-in reads none of them). */
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMAdConfig {
    private GMAdConfig() {
    }

    public static class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            return this;
        }

        public Builder setLocalExtra(Map<String, Object> localExtra) {
            return this;
        }

        /**
         * The built config carries no settings, so GMMediationAdSdk.initialize can only note that
         * a config was given.
         */
        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}
