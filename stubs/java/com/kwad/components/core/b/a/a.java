/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the ad click handler. a(builder) reports the click and tells the builder's callback (no landing page is opened). */
package com.kwad.components.core.b.a;

import android.content.Context;

import com.kwad.sdk.core.report.AdReportManager;
import com.kwad.sdk.core.report.ReportRequest;
import com.kwad.sdk.core.response.model.AdTemplate;

public class a {

    public interface b {
        void a();
    }

    public static class a_2 {
        private final Context context;
        private AdTemplate adTemplate;
        private com.kwad.components.core.b.a.b downloadHelper;
        private int actionType;
        private boolean fromVideoEnd;
        private boolean report;
        private ReportRequest.ClientParams clientParams;
        private b callback;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
            return this;
        }

        public a_2 a(com.kwad.components.core.b.a.b downloadHelper) {
            this.downloadHelper = downloadHelper;
            return this;
        }

        public a_2 a(int actionType) {
            this.actionType = actionType;
            return this;
        }

        public a_2 a(boolean fromVideoEnd) {
            this.fromVideoEnd = fromVideoEnd;
            return this;
        }

        public a_2 c(boolean report) {
            this.report = report;
            return this;
        }

        public a_2 a(ReportRequest.ClientParams clientParams) {
            this.clientParams = clientParams;
            return this;
        }

        public a_2 a(b callback) {
            this.callback = callback;
            return this;
        }
    }

    public static void a(a_2 builder) {
        if (builder.report) {
            AdReportManager.click(builder.adTemplate, builder.clientParams.c, builder.clientParams.h);
        }
        if (builder.callback != null) {
            builder.callback.a();
        }
    }
}
