package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * event_type is stored in productId and is "check_product" unless a value is passed.
 */
data class MultiTrackerEventModel(
    @ih6("order_id") val orderId: String,
    @ih6("store_id") val storeId: Int,
    @ih6("storekeeper_id") val storekeeperId: Int,
    @ih6("products") val products: List<ProductTrackModel>,
    @ih6("event_type") val productId: String = "check_product"
)
