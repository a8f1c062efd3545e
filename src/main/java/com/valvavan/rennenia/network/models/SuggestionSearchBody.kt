/*
 * Suggestion search request that sends the query text together with a list of store ids and a
 * store type.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SuggestionSearchBody(
    @SerializedName("stores")
    val stores: List<Int>,
    @SerializedName("query")
    val query: String,
    @SerializedName("store_type")
    val storeType: String
)
