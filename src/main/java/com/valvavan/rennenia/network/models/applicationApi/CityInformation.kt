package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

/**
 * The city a location resolves to. server is the host the app's requests go to from then on.
 */
data class CityInformation(
        @field:SerializedName("server") val server: String,
        @field:SerializedName("name") val name: String,
        @field:SerializedName("code") val code: String,
        @field:SerializedName("services") val services: String?,
        @field:SerializedName("images_url") val imagesUrl: String?,
        @field:SerializedName("phone_prefix") val phonePrefix: String?,
        @field:SerializedName("currency_prefix") val currencyPrefix: String?
)
