package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null Kotlin type with its own SerializedName key.
 */
data class RateOrderReason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("code")
    val code: String
)
