/*
 * Describes one selectable option with a required index, request_type and description, while
 * country and icon may be absent.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class Option(
        @SerializedName("index") val index: Int,
        @SerializedName("country") val country: String?,
        @SerializedName("option") val option: String,
        @SerializedName("request_type") val requestType: String,
        @SerializedName("description") val description: String,
        @SerializedName("icon") val icon: String?
)
