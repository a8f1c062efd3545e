package com.valvavan.rennenia.network.models.applicationApi

import unnamed.ih6

/**
 * One configuration entry of the selected country. CountryConfigCache skips entries whose key is
 * null or whose value is empty.
 */
data class DataByCountry(
        @field:ih6("key") val key: String?,
        @field:ih6("value") val value: String?
)
