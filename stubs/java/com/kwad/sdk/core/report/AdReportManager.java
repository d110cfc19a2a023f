/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the ad event reports, written to the log (no network): b play progress, h play start, i play end, click a click. */
package com.kwad.sdk.core.report;

import android.util.Log;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.z;

import org.json.JSONObject;

public class AdReportManager {
    private static void report(AdTemplate adTemplate, String event) {
        Log.i("KsAdReport", event + " " + adTemplate.adInfo.videoUrl);
    }

    public static void b(AdTemplate adTemplate, int seconds, JSONObject extra) {
        report(adTemplate, "progress " + seconds + "s");
    }

    public static void h(AdTemplate adTemplate) {
        report(adTemplate, "play start");
    }

    public static void i(AdTemplate adTemplate) {
        report(adTemplate, "play end");
    }

    public static void click(AdTemplate adTemplate, int type, z.a touchCoords) {
        report(adTemplate, "click " + type + " at " + touchCoords);
    }
}
