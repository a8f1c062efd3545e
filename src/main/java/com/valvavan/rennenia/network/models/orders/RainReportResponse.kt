package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ih6

/**
 * Parcelable so a report can be passed between Android components.
 */
@Parcelize
data class RainReportResponse (
    @ih6("city_id")
    val cityId: Int,
    @ih6("type_rain")
    val typeRain: String,
    @ih6("lat")
    val lat: Double,
    @ih6("lng")
    val lng: Double
) : Parcelable
