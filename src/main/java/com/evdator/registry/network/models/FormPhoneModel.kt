/*
 * Gson model of the phone number length limits.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * minLength and maxLength are read from min_length and max_length without validation here.
 */
data class FormPhoneModel(
    @SerializedName("min_length")
    val minLength: Int,
    @SerializedName("max_length")
    val maxLength: Int
)
