/*
 * Holds a named point parsed from JSON by Gson and passed between Android components as a
 * Parcelable, exposing address and coordinates through LocationWrapper while a null name reads
 * back as empty text.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennenia.baseorders.models.LocationWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferencePoint(
    @SerializedName("name")
    private val name: String?,

    @SerializedName("address")
    override val address: String,

    @SerializedName("lat")
    override val latitude: Double,

    @SerializedName("lng")
    override val longitude: Double
) : LocationWrapper, Parcelable {

    /**
     * Fills every field with empty text or zero coordinates, giving Gson a no-argument constructor
     * to create instances with.
     */
    constructor() : this("", "", 0.0, 0.0)

    override val description: String
        get() = ""

    fun getName(): String = name ?: ""

}
