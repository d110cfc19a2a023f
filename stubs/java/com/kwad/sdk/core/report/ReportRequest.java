/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: a report request; ClientParams carries the touch point (h) and the report type (c). */
package com.kwad.sdk.core.report;

import com.kwad.sdk.utils.z;

public class ReportRequest {
    public static class ClientParams {
        public z.a h;
        public int c;
    }
}
