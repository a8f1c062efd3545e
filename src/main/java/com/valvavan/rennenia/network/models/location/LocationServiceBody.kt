package com.valvavan.rennenia.network.models.location

import unnamed.ih6

/*
* Class to contain all parameters of a location request
* */

class LocationServiceBody(
    @field:ih6("lat")
    private val latitude: Double,
    @field:ih6("lng")
    private val longitude: Double,
    @field:ih6("precision")
    private val accuracy: Float,
    @field:ih6("bearing")
    private val bearing: Float,
    @field:ih6("speed")
    private val speed: Float,
    @field:ih6("mobility")
    private val mobility: String? = null,
)
