/*
 * Stand-in for the Kuaishou content SDK's load manager (see KsAdSDK).
 */
package com.kwad.sdk.api;

public interface KsLoadManager {
    KsContentPage loadContentPage(KsScene scene);

    KsContentPage loadContentPageBySchema(KsScene scene, String schema);
}
