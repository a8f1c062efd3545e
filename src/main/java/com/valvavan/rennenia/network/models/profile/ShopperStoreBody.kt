package com.valvavan.rennenia.network.models.profile

import unnamed.LocationHolder
import unnamed.SerializedName

data class ShopperStoreBody(
    @SerializedName("store_ids") val storeId: List<Int>,
    @SerializedName("lat") val latitude: Double = LocationHolder.latitude,
    @SerializedName("lng") val longitud: Double = LocationHolder.longitude
)
