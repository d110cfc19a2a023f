/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the video view: takes the video model and the controller shown over it (the stand-in plays no media; the controller drives playback). */
package com.kwad.sdk.core.video.videoview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.contentalliance.kwai.kwai.b;

import java.util.Map;

public class a extends FrameLayout {
    private b videoModel;
    private boolean videoSoundEnable;

    public a(Context context) {
        super(context);
    }

    public void a(b videoModel, Map<String, String> headers) {
        this.videoModel = videoModel;
    }

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }

    public void setController(View controller) {
        removeAllViews();
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
