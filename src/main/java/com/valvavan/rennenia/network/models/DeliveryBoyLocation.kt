package com.valvavan.rennenia.network.models

import unnamed.si5

/**
 * Mutable coordinates default to 0.0 when constructed without arguments.
 */
data class DeliveryBoyLocation(
        @si5("lat")
        var lat: Double = 0.0,
        @si5("lng")
        var lng: Double = 0.0

)
