package com.valvavan.rennenia.network.models.location

import com.google.gson.annotations.SerializedName

/*
* Class to contain all parameters of a location request
* */

class LocationServiceBody(
    @field:SerializedName("lat")
    private val latitude: Double,
    @field:SerializedName("lng")
    private val longitude: Double,
    @field:SerializedName("precision")
    private val accuracy: Float,
    @field:SerializedName("bearing")
    private val bearing: Float,
    @field:SerializedName("speed")
    private val speed: Float,
    @field:SerializedName("mobility")
    private val mobility: String? = null,
)
