// Stand-in for the mini-app host's message channel, for location requests: answers with the
// device's newest last known position, or fails when there is none or location is not permitted.
package com.bytedance.bdp;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

public class MessageService {
    private final Context context;

    public MessageService(Context context) {
        this.context = context;
    }

    public void request(LocationRequestData data, Callback2<LocationRequestData> callback) {
        android.location.LocationManager locations =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onFailed("auth deny");
            return;
        }
        Location newest = null;
        for (String provider : locations.getProviders(true)) {
            Location location = locations.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        if (newest == null) {
            callback.onFailed("location unavailable");
            return;
        }
        callback.onCallback(new LocationRequestData(data.getType(), data.getScope(), newest.getLatitude(), newest.getLongitude()));
    }
}
