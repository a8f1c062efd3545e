/*
 * Outcome of an option step: whether it can continue, a validation code and a message.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * nextStep is nullable; redirect is read from the JSON "data" key.
 */
data class SAMOptionData(
    @SerializedName("can_continue")
    val canContinue : Boolean,
    @SerializedName("validation_code")
    val validationCode : String,
    @SerializedName("message")
    val message : String,
    @SerializedName("next_step")
    val nextStep : String?,
    @SerializedName("data")
    val redirect : KeyRedirect
)
