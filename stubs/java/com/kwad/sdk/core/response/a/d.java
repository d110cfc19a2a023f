/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the template readers: p and q the template's ad info. */
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class d {
    public static AdInfo p(AdTemplate adTemplate) {
        return adTemplate.adInfo;
    }

    public static AdInfo q(AdTemplate adTemplate) {
        return adTemplate.adInfo;
    }
}
