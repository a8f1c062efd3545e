/*
 * Gson request body pairing a String order id and a Long product id with a nested params object
 * sent under "params".
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class OfferPossibleSubstituteBody(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("params")
    val params: OfferPossibleSubstituteParams
)
