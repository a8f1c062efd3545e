/*
 * A named, tagged product category whose index stays mutable after parsing.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ProductCategory(
    @SerializedName("name") val name: String,
    @SerializedName("index") var index: Int,
    @SerializedName("tag") val tag: String
)
