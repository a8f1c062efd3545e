/*
 * Gson-mapped response holding substitute suggestions for an order product.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ProductSubstitutionResponse(
    @SerializedName("suggestions")
    val _suggestions: List<ProductSubstitute>?
) {
    /**
     * A null or absent suggestions list yields an empty list.
     */
    val suggestions: List<ProductSubstitute>
        get() = _suggestions ?: emptyList()
}
