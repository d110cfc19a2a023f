/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the video controller's listeners: a_2 hears ad clicks on the video (type 1 video, 2 bar, 3 end card), b hears playback (a progress in ms, g_ start, h_ first frame, i_ end). */
package com.kwad.components.core.video;

import com.kwad.sdk.utils.z;

public class a {

    public interface a_2 {
        void a(int type, z.a touchCoords);
    }

    public interface b {
        void a(long progress);

        void g_();

        void h_();

        void i_();
    }
}
