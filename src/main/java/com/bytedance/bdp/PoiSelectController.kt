package com.bytedance.bdp

import com.tt.miniapp.maplocate.PoiInfo

/**
 * Takes the POI the user picks among search results and hands it to its listener.
 */
class PoiSelectController(private val onSelect: (PoiInfo) -> Unit) {
    fun select(poi: PoiInfo) {
        onSelect(poi)
    }
}
