package com.valvavan.rennenia.network.models

import unnamed.JsonName

/**
 * Quantity is held as a String, not a number, so parse it before any arithmetic.
 */
data class DetailProductOriginal(
    @JsonName("sale_type") val saleType: String,
    @JsonName("unit_type") val unitType: String,
    @JsonName("quantity") val quantity: String,
    @JsonName("whim") val whim: Boolean
)
