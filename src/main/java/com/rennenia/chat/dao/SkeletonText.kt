/*
 * Pairs optional text with an optional show flag and font style name.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class SkeletonText(
    @SerializedName("text") val text : String? = null,
    @SerializedName("show") val show : Boolean? = null,
    @SerializedName("font_style") val fontStyle : String? = null
)
