package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * stores is a list of Int values, and this type does not reject an empty list.
 */
data class SuggestionSearchBody(
    @ih6("stores")
    val stores: List<Int>,
    @ih6("query")
    val query: String,
    @ih6("store_type")
    val storeType: String
)
