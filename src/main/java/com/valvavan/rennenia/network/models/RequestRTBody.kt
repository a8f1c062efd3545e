package com.valvavan.rennenia.network.models

import unnamed.ih6

/**
 * All seven fields are non-null, so every one must be supplied when building the body.
 */
data class RequestRTBody(
    @ih6("request_type") val requestType: String,
    @ih6("order_id") val orderId: String,
    @ih6("shopper_id") val shopperId: Int,
    @ih6("store_id") val storeId: Int,
    @ih6("store_type") val storeType: String,
    @ih6("city_address_id") val cityAddressId: Int,
    @ih6("comments") val comments: String
)
