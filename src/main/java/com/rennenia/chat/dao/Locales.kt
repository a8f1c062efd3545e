/*
 * Gson fills these three nullable label strings from the JSON keys buttonText, viewLess and
 * viewMore.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class Locales(
    @SerializedName("buttonText")
    val buttonText: String?,
    @SerializedName("viewLess")
    val viewLessText: String?,
    @SerializedName("viewMore")
    val viewMoreText: String?,
)
