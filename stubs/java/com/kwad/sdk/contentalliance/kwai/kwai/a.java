/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the play session of a template's video, started at a time. */
package com.kwad.sdk.contentalliance.kwai.kwai;

import com.kwad.sdk.core.response.model.AdTemplate;

public class a {
    final AdTemplate adTemplate;
    final long startTime;

    public a(AdTemplate adTemplate, long startTime) {
        this.adTemplate = adTemplate;
        this.startTime = startTime;
    }
}
