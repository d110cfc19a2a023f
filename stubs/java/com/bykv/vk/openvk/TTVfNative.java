/*
 * Stand-in for the Vf SDK's loader: a rewarded-video load answers on the main looper with the
 * loaded video object and its two cached callbacks, or onError with the code StandIn.loadError
 * names.
 */
package com.bykv.vk.openvk;

import com.bytedance.msdk.StandIn;

public class TTVfNative {

    public interface RdVideoVfListener {
        void onError(int code, String message);

        void onRdVideoVrLoad(TTRdVideoObject videoObject);

        void onRdVideoCached();

        void onRdVideoCached(TTRdVideoObject videoObject);
    }

    public void loadRdVideoVr(VfSlot vfSlot, RdVideoVfListener listener) {
        if (StandIn.loadError != 0) {
            StandIn.post(() -> listener.onError(StandIn.loadError, "stand-in error " + StandIn.loadError));
            return;
        }
        TTRdVideoObject videoObject = new TTRdVideoObject(vfSlot.rewardName, vfSlot.rewardAmount);
        StandIn.post(() -> listener.onRdVideoVrLoad(videoObject), listener::onRdVideoCached,
                () -> listener.onRdVideoCached(videoObject));
    }
}
