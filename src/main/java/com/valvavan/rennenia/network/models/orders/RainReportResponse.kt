/*
 * Gson-mapped rain report with city, rain type and coordinates; @Parcelize generates the
 * Parcelable code so instances can travel in Android Bundles or Intents.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RainReportResponse (
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("type_rain")
    val typeRain: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
) : Parcelable
