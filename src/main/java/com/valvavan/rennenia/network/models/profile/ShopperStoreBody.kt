/*
 * Request body that sends a list of store ids with coordinates, which default to LocationHolder's
 * values at construction time.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName
import unnamed.LocationHolder

data class ShopperStoreBody(
    @SerializedName("store_ids") val storeId: List<Int>,
    @SerializedName("lat") val latitude: Double = LocationHolder.latitude,
    @SerializedName("lng") val longitud: Double = LocationHolder.longitude
)
