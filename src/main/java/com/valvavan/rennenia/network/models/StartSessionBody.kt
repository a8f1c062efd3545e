package com.valvavan.rennenia.network.models

import unnamed.LocationHolder
import unnamed.ih6

/**
 * Coordinates are read from LocationHolder each time an instance is built without them.
 */
data class StartSessionBody(
    @ih6("lat") val latitude: Double = LocationHolder.latitude,
    @ih6("lng") val longitude: Double = LocationHolder.longitude
)
