/*
 * Gson request body sending a typification string together with an order id, both non-null.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ValidateSAMOptionBody(
    @SerializedName("typification")
    val typification: String,
    @SerializedName("order_id")
    val orderId: String
)
