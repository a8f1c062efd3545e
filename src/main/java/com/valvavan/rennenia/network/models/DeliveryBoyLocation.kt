/*
 * Firebase Realtime Database model of a latitude and longitude stored under lat and lng.
 */
package com.valvavan.rennenia.network.models

import com.google.firebase.database.PropertyName

/**
 * Defaults and var fields give Firebase the no-argument constructor and setters it needs.
 */
data class DeliveryBoyLocation(
        @PropertyName("lat")
        var lat: Double = 0.0,
        @PropertyName("lng")
        var lng: Double = 0.0

)
