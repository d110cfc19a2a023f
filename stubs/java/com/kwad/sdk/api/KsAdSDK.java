/*
 * Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which no registry serves: the calls
 * view.home.KSMainActivity and TestMediaShareActivity make. The load manager answers at once,
 * without init, with a content page whose fragment is a plain video-feed placeholder.
 */
package com.kwad.sdk.api;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public KsContentPage loadContentPage(KsScene scene) {
            return new StubContentPage(scene.posId, "");
        }

        @Override
        public KsContentPage loadContentPageBySchema(KsScene scene, String schema) {
            return new StubContentPage(scene.posId, schema);
        }
    };

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
