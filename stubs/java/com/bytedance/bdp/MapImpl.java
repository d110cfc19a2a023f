// Stand-in for the mini-app host's map: a plain view with nothing drawn (the map engine is the
// host's), whose address lookup answers with the nearest known place within 100 m of a point.
package com.bytedance.bdp;

import android.content.Context;
import android.view.View;

import com.tt.miniapp.maplocate.PoiInfo;

public class MapImpl {
    public interface AddressCallback {
        void onAddress(PoiInfo poi);
    }

    private final View view;

    public MapImpl(Context context) {
        view = new View(context);
    }

    public View getView() {
        return view;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void startLocating() {
    }

    public void stopLocating() {
    }

    public void moveTo(LatLngPoint point) {
    }

    public void queryAddress(LatLngPoint point, AddressCallback callback) {
        LocationManager.getInstance().queryPoiList(point, 1, 0, 100,
                pois -> callback.onAddress(pois.isEmpty() ? null : pois.get(0)));
    }
}
