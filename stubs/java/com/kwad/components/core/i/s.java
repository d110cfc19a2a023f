/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: view helpers. */
package com.kwad.components.core.i;

import android.content.Context;
import android.view.View;

public class s {
    public static Context a(View view) {
        return view.getContext();
    }
}
