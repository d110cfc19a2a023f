/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: one ad response (its ad info) and the play status of its video. */
package com.kwad.sdk.core.response.model;

public class AdTemplate {
    public AdInfo adInfo = new AdInfo();
    public VideoPlayerStatus mVideoPlayerStatus = new VideoPlayerStatus();
}
