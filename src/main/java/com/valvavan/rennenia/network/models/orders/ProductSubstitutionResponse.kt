package com.valvavan.rennenia.network.models.orders

import unnamed.ih6

data class ProductSubstitutionResponse(
    @ih6("suggestions")
    val _suggestions: List<ProductSubstitute>?
) {
    /**
     * A missing or null suggestions list reads as empty, never null.
     */
    val suggestions: List<ProductSubstitute>
        get() = _suggestions ?: emptyList()
}
