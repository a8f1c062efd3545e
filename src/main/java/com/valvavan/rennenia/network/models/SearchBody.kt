/*
 * Search request body for Gson; page is transient, so Gson skips it when serializing and it stays
 * on the Kotlin side, starting at 1.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

data class SearchBody(
        @SerializedName("query") var query: String,
        @SerializedName("stores") var stores: List<Int>,
        @SerializedName("store_type") var storeType: String,
        @SerializedName("product_id_to_exclude") var productIdToExclude: String?,
        @Transient var page: Int = 1
)
