/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the presenter base. The host creates it on the ad's root view (j_), binds it to the ad's call data (a), and unbinds (c) and destroys (g) it. */
package com.kwad.components.ad.b.a;

import android.content.Context;
import android.view.View;

public class b {
    private View rootView;
    private Object callerContext;

    public final void create(View rootView) {
        this.rootView = rootView;
        j_();
    }

    public final void bind(Object callerContext) {
        this.callerContext = callerContext;
        a();
    }

    public final void unbind() {
        c();
    }

    public final void destroy() {
        g();
    }

    protected void j_() {
    }

    protected void a() {
    }

    protected void c() {
    }

    protected void g() {
    }

    protected Object u() {
        return callerContext;
    }

    protected Context v() {
        return rootView.getContext();
    }

    protected View r() {
        return rootView;
    }
}
