/*
 * Drives the location APIs and the choose-location screen under Robolectric. The getLocation test
 * calls a LocationApiHandler through TestHost and changes the shadow permission and location
 * manager between calls, so each answer follows from the state set just before it. The list test
 * builds and binds view holders straight from PoiListAdapter and reads each row back through row()
 * as one string, so a single assertion covers title, distance, address and check mark. The last
 * test only creates and destroys the activity.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.talrizo.bcaizhu.R;
import com.tt.miniapp.map.AppbrandChooseLocationActivity;
import com.tt.miniapp.maplocate.PoiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationTest {
    /**
     * The Robolectric application whose permissions and system services the tests change through
     * shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void getLocationAnswersWithTheDevicesLastKnownPosition() {
        TestHost host = new TestHost();
        host.registerService(MessageService.class, new MessageService(app));
        LocationApiHandler api = new LocationApiHandler(host, new ApiInfoEntity("getLocation"));
        // Without the fine-location permission the call fails with auth deny, before any position
        // is read.
        assertEquals("{\"errMsg\":\"getLocation:fail auth deny\",\"errNo\":0}", host.call(api, "getLocation", "{}").toString());

        // The grant lasts for the rest of this test, so the next call gets past the permission
        // check and fails only because the location manager has no fix yet.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("{\"errMsg\":\"getLocation:fail location unavailable\",\"errNo\":0}", host.call(api, "getLocation", "{}").toString());
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(1000);
        android.location.LocationManager locations = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // For the success case the GPS provider must be enabled and must hold this fix as its last
        // known location.
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        // The coordinates come back exactly as stored in the fix, the requested type is echoed and
        // scope is an empty string.
        assertEquals("{\"type\":\"gcj02\",\"scope\":\"\",\"latitude\":39.9,\"longitude\":116.4,\"errMsg\":\"getLocation:ok\"}",
                host.call(api, "getLocation", "{\"type\":\"gcj02\"}").toString());
    }

    @Test
    public void poiListShowsHeaderRowsAndFooterWithDistanceTextsAndTheSelection() {
        List<PoiInfo> picked = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda must return Unit; each click
        // appends the chosen place to picked.
        PoiListAdapter adapter = new PoiListAdapter(poi -> {
            picked.add(poi);
            return kotlin.Unit.INSTANCE;
        });
        PoiInfo far = new PoiInfo("Park", "1 Road", 2500L, new LatLngPoint(1, 1));
        PoiInfo near = new PoiInfo("Shop", "2 Road", 120L, new LatLngPoint(1, 2));
        PoiInfo close = new PoiInfo("Cafe", "", 30L, new LatLngPoint(1, 3));
        // With the header on, the 3 places give 5 items: the header as type 2 at position 0, each
        // place as type 3, and a footer as type 4 at the end.
        adapter.setShowHeader(true);
        adapter.setPois(Arrays.asList(far, near, close));
        assertEquals(5, adapter.getItemCount());
        assertEquals(Arrays.asList(2, 3, 3, 3, 4), Arrays.asList(adapter.getItemViewType(0), adapter.getItemViewType(1),
                adapter.getItemViewType(2), adapter.getItemViewType(3), adapter.getItemViewType(4)));

        // The header row hides its distance, has no address read, and starts out with the check
        // shown.
        assertEquals("当前位置 | gone | selected", row(adapter, 0));
        // Distances are in metres: 2500 shows as 2.5 in kilometres, 120 stays in metres, and 30 is
        // replaced by the within-50-metres text, while an empty address stays empty.
        assertEquals("Park | 2.5公里 | 1 Road", row(adapter, 1));
        assertEquals("Shop | 120米 | 2 Road", row(adapter, 2));
        assertEquals("Cafe | 50米内 | ", row(adapter, 3));

        // The click goes through a freshly bound holder, and row() binds new holders again
        // afterwards, so the check moving from the header to Shop shows the selection is kept in
        // the adapter, not in any view.
        RecyclerView.ViewHolder holder = bound(adapter, 2);
        holder.itemView.performClick();
        assertEquals(Arrays.asList(near), picked);
        assertEquals("Shop | 120米 | 2 Road | selected", row(adapter, 2));
        assertEquals("当前位置 | gone", row(adapter, 0));
    }

    @Test
    public void chooseLocationScreenOpensAndClosesUnderTheHost() {
        ActivityController<AppbrandChooseLocationActivity> screen = Robolectric.buildActivity(AppbrandChooseLocationActivity.class).create();
        // Right after create the activity is still running and its loading view is INVISIBLE
        // rather than GONE.
        assertFalse(screen.get().isFinishing());
        assertEquals(View.INVISIBLE, screen.get().findViewById(R.id.microapp_m_choose_location_loadingView).getVisibility());
        screen.destroy();
        assertTrue(screen.get().isDestroyed());
    }

    /**
     * Builds a holder of the view type found at that position under a throwaway FrameLayout and
     * binds it, so every call starts from a new view with no state from earlier rows.
     */
    private RecyclerView.ViewHolder bound(PoiListAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(app);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** title | distance (or gone) | address, and "selected" when the row shows the check. */
    private String row(PoiListAdapter adapter, int position) {
        View v = bound(adapter, position).itemView;
        // Looked up by id on whatever layout the view type chose, so the header layout must carry
        // the title, distance and check ids as well.
        TextView distance = v.findViewById(R.id.microapp_m_choose_location_poi_item_distance_tv);
        // Position 0 is the header, whose address view is never read.
        String text = ((TextView) v.findViewById(R.id.microapp_m_choose_location_poi_item_title_tv)).getText()
                + " | " + (distance.getVisibility() == View.GONE ? "gone" : distance.getText())
                + (position == 0 ? "" : " | " + ((TextView) v.findViewById(R.id.microapp_m_choose_location_poi_item_address_tv)).getText());
        // Only a VISIBLE check image adds the selected suffix; INVISIBLE or GONE leaves it off.
        return v.findViewById(R.id.microapp_m_choose_location_poi_item_select_iv).getVisibility() == View.VISIBLE ? text + " | selected" : text;
    }
}
