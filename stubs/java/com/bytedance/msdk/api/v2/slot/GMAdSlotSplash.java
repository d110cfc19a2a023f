/* Stand-in for GroMore's splash slot: the request's settings, built by its Builder. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    private final Builder builder;

    private GMAdSlotSplash(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private int width;
        private int height;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
