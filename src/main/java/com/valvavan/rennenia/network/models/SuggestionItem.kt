package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * text is non-null, and each suggestion holds only this one string.
 */
data class SuggestionItem(
    @ih6("text")
    val text: String
)
