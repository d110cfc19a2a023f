/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the SDK settings: Q how videos are cached (below 0 from the disk cache, 0 played from their url, above 0 through the cache proxy). */
package com.kwad.sdk.core.config;

public class e {
    public static int videoCacheStatus = 0;

    public static int Q() {
        return videoCacheStatus;
    }
}
