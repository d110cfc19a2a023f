package com.tt.miniapp.maplocate

import com.bytedance.bdp.LatLngPoint

/**
 * A place on the map: its name, address, distance in metres from where the list was queried
 * (-1 when unknown) and position.
 */
data class PoiInfo(
    var name: String? = null,
    var address: String? = null,
    var distance: Long = -1L,
    var location: LatLngPoint? = null
)
