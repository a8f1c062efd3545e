package com.evdator.registry.network.models

import unnamed.SerializedName

/**
 * Both fields are non-null and keyed exactly as their property names.
 */
data class ResponseVerificationSmsCode(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
