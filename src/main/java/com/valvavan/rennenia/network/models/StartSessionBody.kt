/*
 * Session-start coordinates whose defaults read LocationHolder when the object is built, so later
 * location changes never alter an existing body.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName
import unnamed.LocationHolder

data class StartSessionBody(
    @SerializedName("lat") val latitude: Double = LocationHolder.latitude,
    @SerializedName("lng") val longitude: Double = LocationHolder.longitude
)
