// Stand-in for the mini-app host's place service (com.tt.miniapp.maplocate.LocatorService):
// searches places by text and lists places around a point; LocationManager implements it.
package com.tt.miniapp.maplocate;

import com.bytedance.bdp.LatLngPoint;

import java.util.List;

public interface LocatorService {
    /** What registers with the locator to follow it. */
    interface LocationListener {
    }

    interface LocationTask {
        void cancel();
    }

    interface PoiCallback {
        void onPoiList(List<PoiInfo> pois);
    }

    void removeListener(LocationListener listener);

    LocationTask searchPoi(LatLngPoint center, String keyword, String city, int pageSize, int pageIndex, PoiCallback callback);

    LocationTask queryPoiList(LatLngPoint center, int pageSize, int pageIndex, int radius, PoiCallback callback);
}
