/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the template readers: i whether a click outside the main area counts. */
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdTemplate;

public class c {
    public static boolean i(AdTemplate adTemplate) {
        return adTemplate.adInfo.clickAnywhere;
    }
}
