/*
 * Sends a latitude and longitude pair as JSON strings, not numbers.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class SearchCityBody(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
)
