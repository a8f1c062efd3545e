package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

/**
 * One configuration entry of the selected country. CountryConfigCache skips entries whose key is
 * null or whose value is empty.
 */
data class DataByCountry(
        @field:SerializedName("key") val key: String?,
        @field:SerializedName("value") val value: String?
)
