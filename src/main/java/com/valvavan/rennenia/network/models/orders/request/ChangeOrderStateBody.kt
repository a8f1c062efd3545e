package com.valvavan.rennenia.network.models.orders.request

import unnamed.LocationHolder
import unnamed.ih6
import unnamed.toDoubleOrZero

open class ChangeOrderStateBody {

    /**
     * lat and lon are read from LocationHolder once, at construction, not when the body is sent.
     */
    @ih6("lat")
    val lat: Double = LocationHolder.latitude.toDoubleOrZero()

    @ih6("lon")
    val lon: Double = LocationHolder.longitude.toDoubleOrZero()

    /**
     * These fields stay null unless addValueForStatusOrder fills them.
     */
    @ih6("check_in_code")
    internal var checkInCode: String? = null

    @ih6("storekeeper_check_in_code")
    internal var storekeeperCheckInCode: String? = null

    @ih6("user_coordinates")
    internal var userCoordinates: Coordinate? = null

    @ih6("storekeeper_coordinates")
    internal var storekeeperCoordinates: Coordinate? = null

    @ih6("store_coordinates")
    internal var storeCoordinates: Coordinate? = null

    @ih6("store_force_location")
    internal var storeForceLocation: Double? = null

    @ih6("store_type")
    internal var storeTypeOrder: String? = null

}
