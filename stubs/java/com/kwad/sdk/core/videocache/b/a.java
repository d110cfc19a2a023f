/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the video cache proxy: a the url to play a video through (the stand-in has no proxy, so the url itself). */
package com.kwad.sdk.core.videocache.b;

import android.content.Context;

public class a {
    public static a a(Context context) {
        return new a();
    }

    public String a(String url) {
        return url;
    }
}
