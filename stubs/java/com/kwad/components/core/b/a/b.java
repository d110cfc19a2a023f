/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: the download helper of an app-install ad (the stand-in's ads install nothing). */
package com.kwad.components.core.b.a;

public class b {
}
