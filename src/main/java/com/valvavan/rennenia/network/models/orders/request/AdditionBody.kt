/*
 * Gson request body holding a type, which defaults to "approve".
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class AdditionBody(
    @SerializedName("type")
    val type: String = "approve"
)
