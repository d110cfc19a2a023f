/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the AdInfo readers: ak the cover, a the video url, ad the play times to report. */
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class a {
    public static class Cover {
        private final String url;

        Cover(String url) {
            this.url = url;
        }

        public String a() {
            return url;
        }
    }

    public static Cover ak(AdInfo adInfo) {
        return new Cover(adInfo.coverUrl);
    }

    public static String a(AdInfo adInfo) {
        return adInfo.videoUrl;
    }

    public static List<Integer> ad(AdInfo adInfo) {
        return new ArrayList<>(adInfo.reportSeconds);
    }
}
