/*
 * One entry of the options list in SAMResponse, mapped by Gson from keys such as has_validation.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * params, icon and subtitle are nullable and may be missing; custom is read as a plain Int.
 */
data class SAMOption(
    @SerializedName("message")
    val message: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("typification")
    val typification: String,
    @SerializedName("has_validation")
    val hasValidation: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("params")
    val params: Params?,
    @SerializedName("custom")
    val custom: Int,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("subtitle")
    val subtitle: String?
)
