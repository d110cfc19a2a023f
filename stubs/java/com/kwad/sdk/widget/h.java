/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the touch helper: hands the view's clicks and long presses to its listener. */
package com.kwad.sdk.widget;

import android.content.Context;
import android.view.View;

public class h {
    public h(Context context, View view, e listener) {
        view.setOnClickListener(listener::a_);
        view.setOnLongClickListener(v -> {
            listener.b(v);
            return true;
        });
    }
}
