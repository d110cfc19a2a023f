package com.tt.miniapp.map

import com.tt.miniapp.maplocate.LocatorService
import com.tt.miniapp.maplocate.PoiInfo
import com.tt.miniapphost.AppBrandLogger
import java.lang.ref.WeakReference

/**
 * Takes the places around the queried point. An answer to an older query than the screen's latest
 * is dropped.
 */
class PoiListQueryCallback(activity: AppbrandChooseLocationActivity) : LocatorService.PoiCallback {
    private val activity = WeakReference(activity)
    private val taskId = AppbrandChooseLocationActivity.getTaskId(activity)

    override fun onPoiList(pois: List<PoiInfo>) {
        val screen = activity.get() ?: return
        if (AppbrandChooseLocationActivity.getTaskId(screen) != taskId) return
        AppBrandLogger.debug("PoiListQueryCallback", "taskId: ", taskId, " pois: ", pois.size)
    }
}
