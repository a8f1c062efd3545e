/*
 * Carries a storekeeper id and lat/lng coordinates as a JSON request body.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * deviceInformation defaults to null, and default Gson leaves null fields out of its output.
 */
data class ActivateUserBody(
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,
    @SerializedName("device_information")
    val deviceInformation: DeviceInformation? = null,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double
)
