package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * suggestions is nullable and var, so readers must handle null and later reassignment.
 */
data class SuggestionSearch(
    @ih6("suggestions")
    var suggestions: List<SuggestionItem>?
)
