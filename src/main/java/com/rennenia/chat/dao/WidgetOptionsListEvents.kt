/*
 * Gson-mapped pair of strings read from JSON keys view and confirm.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetOptionsListEvents(
    @SerializedName("view")
    val view: String,
    @SerializedName("confirm")
    val confirm: String
)
