/* Stand-in for GroMore's rewarded-video slot: the request's settings, built by its Builder (the stand-in reads none of them). */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    private GMAdSlotRewardVideo() {
    }

    public static class Builder {
        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
