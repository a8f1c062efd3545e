package com.valvavan.rennenia.network.models.scanner

import unnamed.ih6

/**
 * productIdToExclude is a var that can be reassigned after construction; it and the retry flag are
 * nullable.
 */
data class ScannedProductInfoBody(
    @ih6("order_id")
    val orderId: String,
    @ih6("store_id")
    val storeId: String,
    @ih6("product_id")
    val productId: String,
    @ih6("ean")
    val ean: String,
    @ih6("product_without_ean")
    val productWithoutEan: Boolean,
    @ih6("product_id_to_exclude")
    var productIdToExclude: String?,
    @ih6("product_scanned_retry_no_zero")
    val productScannedRetryNoZero: Boolean?
)
