/*
 * Request body for a city search, carrying latitude and longitude as strings.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class SearchCityBody(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String
)
