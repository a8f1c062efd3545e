package com.valvavan.rennenia.network.models.orders.request

import unnamed.ih6

/**
 * All five fields are non-null with no defaults, so each must be supplied.
 */
data class OfferPossibleSubstituteParams(
    @ih6("user_id")
    val userId: Long,
    @ih6("user_name")
    val userName: String,
    @ih6("url_photo")
    val urlPhoto: String,
    @ih6("product_name")
    val productName: String,
    @ih6("storekeeper_name")
    val storekeeperName: String
)
