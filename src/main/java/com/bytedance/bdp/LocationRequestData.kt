package com.bytedance.bdp

/**
 * A location request to the host (coordinate type and scope) and, in the reply, the position.
 */
data class LocationRequestData(
    val type: String?,
    val scope: String?,
    val latitude: Double?,
    val longitude: Double?
)
