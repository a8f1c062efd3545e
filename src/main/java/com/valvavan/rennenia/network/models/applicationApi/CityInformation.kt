package com.valvavan.rennenia.network.models.applicationApi

import unnamed.ih6

/**
 * The city a location resolves to. server is the host the app's requests go to from then on.
 */
data class CityInformation(
        @field:ih6("server") val server: String,
        @field:ih6("name") val name: String,
        @field:ih6("code") val code: String,
        @field:ih6("services") val services: String?,
        @field:ih6("images_url") val imagesUrl: String?,
        @field:ih6("phone_prefix") val phonePrefix: String?,
        @field:ih6("currency_prefix") val currencyPrefix: String?
)
