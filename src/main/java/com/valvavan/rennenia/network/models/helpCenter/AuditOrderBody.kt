/*
 * Request body that Gson writes with snake_case keys, sending storekeeper, order, location,
 * distance, store type, picture URL and risk id.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class AuditOrderBody(
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("lat")
    val latitude: String,
    @SerializedName("lng")
    val longitude: String,
    @SerializedName("store_distance")
    val storeDistance: String,
    @SerializedName("store_type")
    val storeType: String,
    @SerializedName("url_picture")
    val urlPicture: String,
    @SerializedName("risk_id")
    val riskId: String
)
