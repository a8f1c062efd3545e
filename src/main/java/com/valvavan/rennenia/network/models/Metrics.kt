/*
 * Named metric with its value held as a string; every field defaults empty.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class Metrics(
    @SerializedName("name") val name: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("value") val value: String? = ""
)
