/*
 * Maps a release option's title and reason id, with the id kept as a string.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ReleaseOptionsResponse(
        @SerializedName("title")
        val title: String,
        @SerializedName("reason_id")
        val reasonId: String
)
