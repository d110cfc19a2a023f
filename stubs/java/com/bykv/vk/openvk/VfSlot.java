/* Stand-in for the Vf SDK's VfSlot: one ad request's settings, built by its Builder (the stand-in keeps only the reward). */
package com.bykv.vk.openvk;

public class VfSlot {
    final String rewardName;
    final int rewardAmount;

    private VfSlot(Builder builder) {
        rewardName = builder.rewardName;
        rewardAmount = builder.rewardAmount;
    }

    public static class Builder {
        private String rewardName;
        private int rewardAmount;

        /**
         * The code id is dropped, so every slot built from this stub loads the same video,
         * whichever ad unit it names.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public VfSlot build() {
            return new VfSlot(this);
        }
    }
}
