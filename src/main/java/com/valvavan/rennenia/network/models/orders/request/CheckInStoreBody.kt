/*
 * Check-in body; its store type is sent as "store_type_store", a different key from the inherited
 * "store_type".
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class CheckInStoreBody(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("code") val code: String,
    @SerializedName("store_type_store")
    val storeType: String,
    @SerializedName("destination_point") val destination: DestinationReferencePoint
) : ChangeOrderStateBody()
