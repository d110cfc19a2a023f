// Stand-in for the mini-app host's location manager: the place service over the places the host
// knows (added with addPoi), answering at once, the listeners registered with it, and the auth
// tickets of the host account.
package com.bytedance.bdp;

import com.bytedance.bdp.hostdepend.account.user.model.UserInfo;
import com.tt.miniapp.maplocate.LocatorService;
import com.tt.miniapp.maplocate.PoiInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationManager implements LocatorService {
    private static final LocationManager INSTANCE = new LocationManager();

    private final List<LocationListener> listeners = new CopyOnWriteArrayList<>();
    private final List<PoiInfo> pois = new CopyOnWriteArrayList<>();

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    /** The host's locator needs no warm-up here. */
    public void prepare() {
    }

    public void register(LocationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(LocationListener listener) {
        listeners.remove(listener);
    }

    public void addPoi(PoiInfo poi) {
        pois.add(poi);
    }

    /** Places whose name or address contains the keyword. */
    @Override
    public LocationTask searchPoi(LatLngPoint center, String keyword, String city, int pageSize, int pageIndex, PoiCallback callback) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : pois) {
            if (contains(poi.getName(), keyword) || contains(poi.getAddress(), keyword)) found.add(poi);
        }
        callback.onPoiList(page(found, pageSize, pageIndex));
        return () -> { };
    }

    /** Places within radius metres of center, nearest first, each with its distance. */
    @Override
    public LocationTask queryPoiList(LatLngPoint center, int pageSize, int pageIndex, int radius, PoiCallback callback) {
        List<PoiInfo> near = new ArrayList<>();
        for (PoiInfo poi : pois) {
            if (poi.getLocation() == null) continue;
            long distance = Math.round(distance(center, poi.getLocation()));
            if (distance <= radius) near.add(new PoiInfo(poi.getName(), poi.getAddress(), distance, poi.getLocation()));
        }
        near.sort(Comparator.comparingLong(PoiInfo::getDistance));
        callback.onPoiList(page(near, pageSize, pageIndex));
        return () -> { };
    }

    /**
     * A ticket of the logged-in user for the mini-app and scopes, derived from the three; without
     * a logged-in user the request fails.
     */
    public void requestAuthTicket(String appId, List<String> scopes, AuthTicketCallback callback) {
        UserInfo user = DataManager.getLoginEntity();
        if (user == null || !user.isLogin) {
            callback.onFail(AuthTicketCallback.FailType.REQUEST_FAIL, "not logged in");
            return;
        }
        String ticket = UUID.nameUUIDFromBytes((user.userId + "|" + appId + "|" + scopes).getBytes(StandardCharsets.UTF_8)).toString();
        callback.onSuccess(new AuthData(ticket, scopes));
    }

    private static boolean contains(String text, String keyword) {
        return text != null && keyword != null && text.contains(keyword);
    }

    private static List<PoiInfo> page(List<PoiInfo> all, int pageSize, int pageIndex) {
        int from = Math.min(all.size(), pageSize * pageIndex);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLngPoint a, LatLngPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
