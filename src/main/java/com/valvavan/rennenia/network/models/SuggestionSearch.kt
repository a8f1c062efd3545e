/*
 * Suggestion search reply; suggestions is nullable and reassignable, so readers must handle null.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SuggestionSearch(
    @SerializedName("suggestions")
    var suggestions: List<SuggestionItem>?
)
