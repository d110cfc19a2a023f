/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the call data of one interstitial (its template, dialog, play settings, listener, video view and play listeners); a() handles a click on the ad. */
package com.kwad.components.ad.b.a;

import android.app.Dialog;
import android.view.View;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.report.AdReportManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.z;

import java.util.ArrayList;
import java.util.List;

public class c {
    public AdTemplate a_4;
    public KsInterstitialAd.AdInteractionListener b_3;
    public Dialog c;
    public com.kwad.components.core.b.a.b d_3;
    public KsAdVideoPlayConfig g;
    public List<com.kwad.components.core.video.a.b> h = new ArrayList<>();
    public com.kwad.sdk.core.video.videoview.a i;

    /** A click on the ad: reported with its area and where it was touched, then told to the listener. */
    public void a(View view, boolean fromVideoEnd, int area, boolean isMainArea, z.a touchCoords) {
        AdReportManager.click(a_4, area, touchCoords);
        if (b_3 != null) {
            b_3.onAdClicked();
        }
    }
}
