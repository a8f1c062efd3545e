/*
 * Gson-mapped country record: the flag key lands in imgFlat and code_iso_2 in codeIso, while lat
 * and lng stay strings.
 */
package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

data class CountryInformation(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("flag") val imgFlat: String,
    @field:SerializedName("lat") val lat: String,
    @field:SerializedName("lng") val lng: String,
    @field:SerializedName("code") val code: String,
    @field:SerializedName("code_iso_2") val codeIso: String
)
