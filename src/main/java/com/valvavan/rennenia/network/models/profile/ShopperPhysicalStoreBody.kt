/*
 * Request body that pairs one physical store id with coordinates, which default to
 * LocationHolder's values at the moment the object is built.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName
import unnamed.LocationHolder

data class ShopperPhysicalStoreBody(
    @SerializedName("physical_store_id") val physicalStoreId: Int,
    @SerializedName("lat") val latitude: Double = LocationHolder.latitude,
    @SerializedName("lng") val longitud: Double = LocationHolder.longitude
)
