package com.tt.miniapp.map

import com.bytedance.bdp.LatLngPoint
import com.bytedance.bdp.MapImpl
import com.tt.miniapp.maplocate.PoiInfo
import java.lang.ref.WeakReference

/**
 * Takes the address found at the map's point and selects it, at that point.
 */
class CurrentAddressCallback(activity: AppbrandChooseLocationActivity, private val point: LatLngPoint) :
    MapImpl.AddressCallback {
    private val activity = WeakReference(activity)

    override fun onAddress(poi: PoiInfo?) {
        val screen = activity.get() ?: return
        AppbrandChooseLocationActivity.setSelectedPoi(screen, PoiInfo(poi?.name, poi?.address, 0L, point))
    }
}
