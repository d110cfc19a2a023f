package com.tt.miniapp.map

import com.tt.miniapp.maplocate.LocatorService
import com.tt.miniapp.maplocate.PoiInfo
import java.lang.ref.WeakReference

/**
 * Takes the places found for a search text and moves the map to the best match, which looks up
 * its address and the places around it.
 */
class PoiSearchCallback(activity: AppbrandChooseLocationActivity) : LocatorService.PoiCallback {
    private val activity = WeakReference(activity)

    override fun onPoiList(pois: List<PoiInfo>) {
        val screen = activity.get() ?: return
        pois.firstOrNull()?.let {
            AppbrandChooseLocationActivity.moveMapTo(screen, it.location, true, true)
        }
    }
}
