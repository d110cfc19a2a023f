/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the play-start monitor: logs when an ad's video first played. */
package com.kwad.components.core.g;

import android.util.Log;

import com.kwad.sdk.core.response.model.AdTemplate;

public class a {
    public static void a(AdTemplate adTemplate, long time, int type) {
        Log.i("KsAdMonitor", "video start " + adTemplate.adInfo.videoUrl + " at " + time + " type " + type);
    }
}
