/*
 * One page of search results: page and pages give the position, and the JSON hits array is mapped
 * to results.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SeekerResponse(
    @SerializedName("id") val id: String,
    @SerializedName("page") val page: Int,
    @SerializedName("pages") val pages: Int,
    @SerializedName("hits") val results: List<SeekerProductResponse>
)
