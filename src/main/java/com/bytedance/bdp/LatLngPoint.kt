package com.bytedance.bdp

/**
 * A position in degrees.
 */
data class LatLngPoint(val latitude: Double, val longitude: Double)
