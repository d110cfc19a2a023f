/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the video model handed to the video view, built by its builder a: the url, the cache key, the play status and the play session. */
package com.kwad.sdk.contentalliance.kwai.kwai;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;

public class b {
    public final String url;
    public final String cacheKey;
    public final VideoPlayerStatus playerStatus;
    public final com.kwad.sdk.contentalliance.kwai.kwai.a session;

    private b(a builder) {
        url = builder.url;
        cacheKey = builder.cacheKey;
        playerStatus = builder.playerStatus;
        session = builder.session;
    }

    public static class a {
        private final AdTemplate adTemplate;
        private String url;
        private String cacheKey;
        private VideoPlayerStatus playerStatus;
        private com.kwad.sdk.contentalliance.kwai.kwai.a session;

        public a(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
        }

        public a a(String url) {
            this.url = url;
            return this;
        }

        public a b(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public a a(VideoPlayerStatus playerStatus) {
            this.playerStatus = playerStatus;
            return this;
        }

        public a a(com.kwad.sdk.contentalliance.kwai.kwai.a session) {
            this.session = session;
            return this;
        }

        public b a() {
            return new b(this);
        }
    }
}
