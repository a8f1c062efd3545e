/*
 * Gson model of one city entry.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * selected is taken from the server as given for each city.
 */
data class CityResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("selected")
    val selected: Boolean
)
