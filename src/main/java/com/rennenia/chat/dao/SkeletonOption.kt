/*
 * Models one selectable option whose title and price are styled text, with an id, a checked state
 * and an enable flag.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class SkeletonOption(
    @SerializedName("id") val id : String? = null,
    @SerializedName("title") val title : SkeletonText? = null,
    @SerializedName("price") val price : SkeletonText? = null,
    @SerializedName("checked") val checked : Boolean? = null,
    @SerializedName("enable") val enable : Boolean = true
)
