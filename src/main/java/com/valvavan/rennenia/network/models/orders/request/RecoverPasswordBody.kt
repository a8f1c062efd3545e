package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Request body whose JSON is an object with one email field: where the reset link is sent.
 */
data class RecoverPasswordBody(
    @SerializedName("email") val email: String,
)
