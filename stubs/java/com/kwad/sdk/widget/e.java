/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: what a touch helper tells: a_ a click on the view, b a long press. */
package com.kwad.sdk.widget;

import android.view.View;

public interface e {
    void a_(View view);

    void b(View view);
}
