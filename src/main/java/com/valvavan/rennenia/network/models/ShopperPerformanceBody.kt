/*
 * Request body for shopper performance over a period starting at dateSince; an omitted language
 * calls getDefaultLanguage() again on each construction.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName
import unnamed.getDefaultLanguage

data class ShopperPerformanceBody(
    @SerializedName("date_since") val dateSince: String,
    @SerializedName("period") val period: String,
    @SerializedName("language") val language: String = getDefaultLanguage()
)
