/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: where a template's video was left (ms). */
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus {
    public long position;
}
