/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the video readers: c the key the video is cached under. */
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;

public class f {
    public static String c(AdInfo adInfo) {
        return String.valueOf(adInfo.videoUrl.hashCode());
    }
}
