/* Stand-in for GroMore's Pangle network options, built by its Builder. */
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    private final Builder builder;

    private GMPangleOption(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private boolean isPaid;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private boolean allowShowPageWhenScreenLock;
        private int[] directDownloadNetworkType;
        private boolean isUseTextureView;
        private String[] needClearTaskReset;
        private String keywords;

        public Builder setIsPaid(boolean isPaid) {
            this.isPaid = isPaid;
            return this;
        }

        public Builder setTitleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder setAllowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            this.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types;
            return this;
        }

        public Builder setIsUseTextureView(boolean isUseTextureView) {
            this.isUseTextureView = isUseTextureView;
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            this.needClearTaskReset = activities;
            return this;
        }

        public Builder setKeywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption(this);
        }
    }
}
