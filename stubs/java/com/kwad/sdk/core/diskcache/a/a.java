/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the disk cache: b the cached file of a url, or null (the stand-in caches nothing). */
package com.kwad.sdk.core.diskcache.a;

import java.io.File;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public File b(String url) {
        return null;
    }
}
