/*
 * Drives the video part of an interstitial ad card. It shows a cover image, picks a playable video
 * address, binds it to a shared player, and relays playback and click events to reporting calls
 * and to listeners kept on the shared object c_4. j_() must run first, since it finds the views
 * and sets a_5, which a() and f() both use; a() then reads the shared object, builds the
 * controller n and calls f(). Playback progress flows from the controller's callback into a(long),
 * which consumes the list i of time points. Clicks from n go through o into a click report that
 * ends in h().
 */
package com.kwad.components.ad.b.a;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.i.s;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.report.AdReportManager;
import com.kwad.sdk.core.report.ReportRequest;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.z;
import com.kwad.sdk.widget.KSFrameLayout;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class h extends b implements com.kwad.sdk.widget.e {
    @Nullable
    private boolean h_21 = false;
    @NonNull
    private KsAdVideoPlayConfig k;
    private com.kwad.components.core.b.a.b m;

    @NonNull
    protected Context a_5;

    private Dialog g;

    protected AdInfo b;

    private AdTemplate d_4;

    private KSFrameLayout e_3;

    private KSFrameLayout f_3;

    private ImageView l;

    /**
     * Report offsets in seconds that are still pending, read from the ad info in a(). The same
     * list object is set as the player's tag, and a(long) removes entries as they are reported, so
     * the tag sees those removals too.
     */
    private List<Integer> i;

    private com.kwad.sdk.core.video.videoview.a j;

    private com.kwad.components.ad.b.b.c n;

    private c c_4;
    /**
     * Click handler given to the controller n. It maps the incoming type to a report code (1 to
     * 13, 2 to 82, 3 to 83, anything else to 108) and sends a click through the builder below.
     * Only type 3 uses action type 1 and marks the click as coming from the video end; the others
     * keep action type 2 and false. When the builder's callback fires, h() passes the click to the
     * listener.
     */
    private final com.kwad.components.core.video.a.a_2 o = new com.kwad.components.core.video.a.a_2() {
        @Override
        public void a(int type, z.a extra) {
            boolean fromVideoEnd = false;
            int actionType = 2;
            switch (type) {
                case 1:
                    type = 13;
                    break;
                case 2:
                    type = 82;
                    break;
                case 3:
                    type = 83;
                    actionType = 1;
                    fromVideoEnd = true;
                    break;
                default:
                    type = 108;
                    break;
            }

            ReportRequest.ClientParams clientParams = new ReportRequest.ClientParams();
            clientParams.h = extra;
            clientParams.c = type;

            com.kwad.components.core.b.a.a.a(
                    new com.kwad.components.core.b.a.a.a_2(s.a(h.this.j))
                            .a(h.this.d_4)
                            .a(h.this.m)
                            .a(actionType)
                            .a(fromVideoEnd)
                            .c(true)
                            .a(clientParams)
                            .a(new com.kwad.components.core.b.a.a.b() {
                                @Override
                                public void a() {
                                    h.this.h();
                                }
                            }));
        }
    };

    // 播放进度到达第一个未上报的时间点时上报一次并移除该点
    private void a(long playDuration) {
        // Milliseconds become whole seconds rounded up, so 2500 ms gives 3 and 3000 ms also gives
        // 3.
        int time = (int) Math.ceil(playDuration / 1000.0f);
        if (i == null || i.isEmpty()) {
            return;
        }

        // Only the first entry in list order whose offset is at most the current second is
        // handled, and the value reported is the current second, not the offset. With [3, 5] and a
        // jump straight to 6 s, this call reports 6 and removes 3, and the next call removes 5.
        Iterator<Integer> iterator = i.iterator();
        while (iterator.hasNext()) {
            Integer offset = iterator.next();
            if (time >= offset) {
                AdReportManager.b(d_4, time, null);
                iterator.remove();
                return;
            }
        }
    }

    private void f() {
        h_21 = k.isVideoSoundEnable();
        // The cover is cleared before loading so no earlier drawable shows during the load, and it
        // is hidden when the ad gives no URL.
        String mVideoCoverImageUrl = com.kwad.sdk.core.response.a.a.ak(b).a();
        if (!TextUtils.isEmpty(mVideoCoverImageUrl)) {
            l.setImageDrawable(null);
            KSImageLoader.loadImage(l, mVideoCoverImageUrl, d_4);
            l.setVisibility(View.VISIBLE);
        } else {
            l.setVisibility(View.GONE);
        }

        // The config value picks the video source. Below zero, only a file already in the disk
        // cache is used; zero uses the ad's video URL as is; above zero, the URL is passed through
        // the video cache helper for context a_5.
        int cacheStatus = com.kwad.sdk.core.config.e.Q();
        String videoUrl = null;
        if (cacheStatus < 0) {
            File videoCacheFile = com.kwad.sdk.core.diskcache.a.a.a().b(com.kwad.sdk.core.response.a.a.a(b));
            if (videoCacheFile != null && videoCacheFile.exists()) {
                videoUrl = videoCacheFile.getAbsolutePath();
            }
        } else if (cacheStatus == 0) {
            videoUrl = com.kwad.sdk.core.response.a.a.a(b);
        } else {
            videoUrl = com.kwad.sdk.core.videocache.b.a.a(a_5).a(com.kwad.sdk.core.response.a.a.a(b));
        }

        // With no address, for example a negative setting and no cached file, the method stops
        // here. The player then gets no model, no callback is set, and f_3 never receives the
        // player.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        // Builds the player model from the chosen address, a value derived from the template, the
        // template's saved player status, and a record stamped with the current time.
        com.kwad.sdk.contentalliance.kwai.kwai.b videoModel = new com.kwad.sdk.contentalliance.kwai.kwai.b.a(d_4)
                .a(videoUrl)
                .b(com.kwad.sdk.core.response.a.f.c(com.kwad.sdk.core.response.a.d.q(d_4)))
                .a(d_4.mVideoPlayerStatus)
                .a(new com.kwad.sdk.contentalliance.kwai.kwai.a(d_4, System.currentTimeMillis()))
                .a();
        j.a(videoModel, null);
        j.setVideoSoundEnable(h_21);

        // Each callback first does this class's own work, then forwards the same event to every
        // listener in c_4.h, in list order.
        n.setVideoPlayCallback(new com.kwad.components.core.video.a.b() {
            // Set on the first h_() call, so the timed report there is sent once per callback
            // instance even if h_() fires again.
            private boolean b = false;

            @Override
            public void a(long progress) {
                h.this.a(progress);

                for (com.kwad.components.core.video.a.b listener : h.this.c_4.h) {
                    listener.a(progress);
                }
            }

            @Override
            public void g_() {
                AdReportManager.h(h.this.d_4);

                // The interstitial listener is optional; start and end events reach it only when
                // one is set.
                if (h.this.c_4.b_3 != null){
                    h.this.c_4.b_3.onVideoPlayStart();
                }

                for (com.kwad.components.core.video.a.b listener : h.this.c_4.h) {
                    listener.g_();
                }
            }

            @Override
            public void h_() {
                if (!b) {
                    b = true;
                    com.kwad.components.core.g.a.a(h.this.d_4, System.currentTimeMillis(), 0);
                }

                for (com.kwad.components.core.video.a.b listener : h.this.c_4.h) {
                    listener.h_();
                }
            }

            @Override
            public void i_() {
                AdReportManager.i(h.this.d_4);

                if (h.this.c_4.b_3 != null){
                    h.this.c_4.b_3.onVideoPlayEnd();
                }

                for (com.kwad.components.core.video.a.b listener : h.this.c_4.h) {
                    listener.i_();
                }
            }
        });

        // The controller is attached, the container made clickable, and a helper is created with
        // this object as its com.kwad.sdk.widget.e handler before the player view is added.
        j.setController(n);
        f_3.setClickable(true);
        new com.kwad.sdk.widget.h(f_3.getContext(), f_3, this);

        f_3.addView(j);
    }

    /**
     * Forwards the click to the interstitial listener on c_4, if one is set; it is reached from
     * the report builder's callback in o.
     */
    private void h() {
        KsInterstitialAd.AdInteractionListener listener = c_4.b_3;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    protected void a() {
        super.a();

        // Every field set below is read from the object returned by u(), and the cast requires it
        // to be of type c.
        c_4 = (c) u();

        g = c_4.c;
        k = c_4.g;

        d_4 = c_4.a_4;
        b = com.kwad.sdk.core.response.a.d.p(d_4);
        i = com.kwad.sdk.core.response.a.a.ad(b);

        j = c_4.i;
        j.setTag(i);
        // The controller gets context a_5 from j_(), the template and the shared player, with o
        // handling its ad clicks.
        n = new com.kwad.components.ad.b.b.c(a_5, d_4, j);
        n.setDataFlowAutoStart(k.isDataFlowAutoStart());
        n.setAdClickListener(o);
        n.k();

        m = c_4.d_3;

        // f() must come after j, n, k, b and d_4 are set, because it reads all of them.
        f();

        // One radius from resources is passed as the first two arguments of f_3.a, and zero as the
        // last two.
        float corner = v().getResources().getDimension(R.dimen.ksad_interstitial_card_radius);
        f_3.a(corner, corner, 0f, 0f);
    }

    @Override
    public void a_(View view) {
        // Reports a click through c_4 with the touch coordinates of the outer container e_3,
        // passing true as the fourth argument.
        c_4.a(view, false, 3, true, e_3.getTouchCoords());
    }

    @Override
    public void b(View view) {
        // Acts only when the check on the template passes; otherwise it is the same call as a_,
        // but with false as the fourth argument.
        if (com.kwad.sdk.core.response.a.c.i(c_4.a_4)) {
            c_4.a(view, false, 3, false, e_3.getTouchCoords());
        }
    }

    @Override
    protected void c() {
        super.c();
    }

    @Override
    protected void g() {
        super.g();
    }

    @Override
    protected void j_() {
        super.j_();

        e_3 = r().findViewById(R.id.ksad_container);
        f_3 = r().findViewById(R.id.ksad_video_container);
        l = r().findViewById(R.id.ksad_video_first_frame_container);

        // The video container starts invisible, and a_5 is taken from v() here, before a() uses
        // it.
        f_3.setVisibility(View.INVISIBLE);
        a_5 = v();
    }
}
