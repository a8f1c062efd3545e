package com.valvavan.rennenia.network.models

import unnamed.JsonName

/**
 * Only sku may be null; ean, productId and storeId are always required.
 */
data class ForceProductFoundBody(
    @JsonName("ean") val ean: String,
    @JsonName("sku") val sku: String?,
    @JsonName("productId") val productId: String,
    @JsonName("storeId") val storeId: Int
)
