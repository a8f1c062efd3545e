/*
 * Gson model pairing an optional id with an optional list of option ids.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class ValuesIds(
    @SerializedName("id") val id: String? = null,
    @SerializedName("options_ids") val optionsIds: List<String>? = null
)
