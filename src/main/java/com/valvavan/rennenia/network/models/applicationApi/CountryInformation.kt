package com.valvavan.rennenia.network.models.applicationApi

import unnamed.ih6

/**
 * imgFlat reads key flag, codeIso reads code_iso_2, and lat and lng stay strings.
 */
data class CountryInformation(
    @field:ih6("name") val name: String,
    @field:ih6("flag") val imgFlat: String,
    @field:ih6("lat") val lat: String,
    @field:ih6("lng") val lng: String,
    @field:ih6("code") val code: String,
    @field:ih6("code_iso_2") val codeIso: String
)
