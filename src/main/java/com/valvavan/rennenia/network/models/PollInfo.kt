/*
 * Describes a poll by its id and description, with the list of Tags it offers.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class PollInfo (
    @SerializedName("id") val id: Int,
    @SerializedName("description") val description: String,
    @SerializedName("tags") val tags: List<Tags>
)
