/*
 * Gson model grouping Metrics under a name; defaults fill only keys absent from JSON.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class MetricCategories(
    @SerializedName("name") val name: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("metrics") val metrics: List<Metrics> = emptyList()
)
