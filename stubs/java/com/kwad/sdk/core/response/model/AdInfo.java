/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: one ad of a response: its cover, its video, the video's length in seconds, the play times (in seconds) to report, and whether a click outside the main area counts. */
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdInfo {
    public String coverUrl;
    public String videoUrl;
    public int videoDuration;
    public List<Integer> reportSeconds = new ArrayList<>();
    public boolean clickAnywhere;
}
