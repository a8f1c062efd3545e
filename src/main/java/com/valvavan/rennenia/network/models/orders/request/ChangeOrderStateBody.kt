/*
 * Base request body for order state changes, which subclasses extend with their own fields. Gson
 * serializes the fields declared here together with those of each subclass. The location fields
 * are filled when the object is built; the other fields stay null until they are assigned.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName
import unnamed.LocationHolder
import unnamed.toDoubleOrZero

open class ChangeOrderStateBody {

    /**
     * Read from LocationHolder when the object is constructed, so the value is the location at
     * build time, not at send time.
     */
    @SerializedName("lat")
    val lat: Double = LocationHolder.latitude.toDoubleOrZero()

    @SerializedName("lon")
    val lon: Double = LocationHolder.longitude.toDoubleOrZero()

    /**
     * These stay null unless addValueForStatusOrder fills them.
     */
    @SerializedName("check_in_code")
    internal var checkInCode: String? = null

    @SerializedName("storekeeper_check_in_code")
    internal var storekeeperCheckInCode: String? = null

    @SerializedName("user_coordinates")
    internal var userCoordinates: Coordinate? = null

    @SerializedName("storekeeper_coordinates")
    internal var storekeeperCoordinates: Coordinate? = null

    @SerializedName("store_coordinates")
    internal var storeCoordinates: Coordinate? = null

    @SerializedName("store_force_location")
    internal var storeForceLocation: Double? = null

    @SerializedName("store_type")
    internal var storeTypeOrder: String? = null

}
