/*
 * Tag tree node in which each tag may nest subtags of the same type; subTags is nullable, so
 * recursive walks must check every level.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class Tags(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("subtags")
    val subTags: List<Tags>?
)
