/*
 * Shopper performance reply with profile info and metric categories, which default to an empty
 * list when omitted in Kotlin.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ShopperPerformanceModel(
    @SerializedName("profile") val profile: ProfileInfo,
    @SerializedName("metrics_categories") val metricCategories: List<MetricCategories> = emptyList(),
)
