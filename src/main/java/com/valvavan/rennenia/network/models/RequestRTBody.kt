/*
 * Gson request body whose snake_case JSON keys come from the SerializedName annotations, so
 * renaming a Kotlin property leaves the wire format unchanged.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class RequestRTBody(
    @SerializedName("request_type") val requestType: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("shopper_id") val shopperId: Int,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("store_type") val storeType: String,
    @SerializedName("city_address_id") val cityAddressId: Int,
    @SerializedName("comments") val comments: String
)
