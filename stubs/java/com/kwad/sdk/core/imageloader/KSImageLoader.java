/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the image loader. The stand-in fetches nothing (no network): the view keeps what it shows. */
package com.kwad.sdk.core.imageloader;

import android.widget.ImageView;

import com.kwad.sdk.core.response.model.AdTemplate;

public class KSImageLoader {
    public static void loadImage(ImageView imageView, String url, AdTemplate adTemplate) {
        // no network: nothing is fetched
    }
}
