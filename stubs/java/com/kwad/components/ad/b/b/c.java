/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the video controller over the video view. k() prepares it; with data-flow auto start it plays the video (one progress tick a second over the ad's duration) and tells the play callback, if it was handed one; a tap on it is an ad click. */
package com.kwad.components.ad.b.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kwad.sdk.core.response.a.d;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.z;

public class c extends FrameLayout {
    private final AdTemplate adTemplate;
    private boolean dataFlowAutoStart;
    private com.kwad.components.core.video.a.a_2 adClickListener;
    private com.kwad.components.core.video.a.b playCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public c(Context context, AdTemplate adTemplate, com.kwad.sdk.core.video.videoview.a videoView) {
        super(context);
        this.adTemplate = adTemplate;
        setOnClickListener(v -> {
            if (adClickListener != null) {
                adClickListener.a(1, new z.a(getWidth() / 2f, getHeight() / 2f));
            }
        });
    }

    public void setDataFlowAutoStart(boolean autoStart) {
        this.dataFlowAutoStart = autoStart;
    }

    public void setAdClickListener(com.kwad.components.core.video.a.a_2 listener) {
        this.adClickListener = listener;
    }

    public void setVideoPlayCallback(com.kwad.components.core.video.a.b callback) {
        this.playCallback = callback;
    }

    public void k() {
        if (!dataFlowAutoStart) {
            return;
        }
        int seconds = d.p(adTemplate).videoDuration;
        tell(0, () -> {
            playCallback.g_();
            playCallback.h_();
        });
        for (int s = 1; s <= seconds; s++) {
            long progress = s * 1000L;
            tell(progress, () -> playCallback.a(progress));
        }
        tell(seconds * 1000L, () -> playCallback.i_());
    }

    /** Posts a call to the play callback, which does nothing when the presenter handed in none (an ad with no video). */
    private void tell(long delay, Runnable call) {
        handler.postDelayed(() -> {
            if (playCallback != null) {
                call.run();
            }
        }, delay);
    }
}
