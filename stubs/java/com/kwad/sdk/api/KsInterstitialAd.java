/* Stand-in for the Kuaishou ad SDK's interstitial ad (com.kwad.sdk.api.KsInterstitialAd): the listener the app gives it. */
package com.kwad.sdk.api;

public interface KsInterstitialAd {

    interface AdInteractionListener {
        void onAdClicked();

        void onVideoPlayStart();

        void onVideoPlayEnd();
    }
}
