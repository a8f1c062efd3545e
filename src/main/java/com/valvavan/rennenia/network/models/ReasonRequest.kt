/*
 * Request body pairing a reason key and flow with one order line; productId is numeric, the order
 * ids are strings, and comments may be null.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ReasonRequest(
    @SerializedName("key")
    val key:String,
    @SerializedName("flow")
    val flow:String,
    @SerializedName("product_id")
    val productId:Long,
    @SerializedName("order_id")
    val orderId:String,
    @SerializedName("order_product_id")
    val orderProductId:String,
    @SerializedName("comments")
    val comments:String?
)
