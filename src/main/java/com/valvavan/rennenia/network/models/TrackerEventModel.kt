package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * Property units is annotated "quantity", and orderId is a String while the other ids are Int.
 */
data class TrackerEventModel(
    @ih6("store_id") val storeId: Int,
    @ih6("product_id") val productId: Int,
    @ih6("order_product_id") val orderProductId: Int,
    @ih6("order_id") val orderId: String,
    @ih6("storekeeper_id") val storekeeperId: Int,
    @ih6("event_type") val eventType: String,
    @ih6("quantity") val units: Int
)
