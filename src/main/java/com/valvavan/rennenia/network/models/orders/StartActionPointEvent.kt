package com.valvavan.rennenia.network.models.orders

import unnamed.ih6

/**
 * This event holds only identifiers and, unlike its neighbours, does not implement Parcelable.
 */
data class StartActionPointEvent(
    @field:ih6("order_id") val orderId: String,
    @field:ih6("action_point_id") val actionPointId: Int
)
