/* Stand-in for GroMore's rewarded-video slot: the request's settings, built by its Builder. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    private final Builder builder;

    private GMAdSlotRewardVideo(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private String userId;
        private int orientation;

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
