/*
 * One suggestion entry that maps the JSON text field to text.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SuggestionItem(
    @SerializedName("text")
    val text: String
)
