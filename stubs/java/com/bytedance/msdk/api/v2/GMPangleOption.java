/* Stand-in for GroMore's Pangle network options, built by its Builder (the stand-in reads none of them). */
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    private GMPangleOption() {
    }

    /**
     * Each setter here drops its argument and build returns an empty option, while GroMore's
     * builder carries these settings into the option it builds.
     */
    public static class Builder {
        public Builder setIsPaid(boolean isPaid) {
            return this;
        }

        public Builder setTitleBarTheme(int titleBarTheme) {
            return this;
        }

        public Builder setAllowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... types) {
            return this;
        }

        public Builder setIsUseTextureView(boolean isUseTextureView) {
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            return this;
        }

        public Builder setKeywords(String keywords) {
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption();
        }
    }
}
