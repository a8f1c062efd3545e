package com.valvavan.rennenia.network.models.orders.store

import unnamed.SerializedName
import unnamed.StoreOrder

data class TakeOrderBody(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("store_id") val storeId: Int,
) {
    /**
     * Builds the body from a StoreOrder, converting its orderId with toLong() for the Long field.
     */
    constructor(storeOrdersModelView: StoreOrder) : this(
        orderId = storeOrdersModelView.orderId.toLong(),
        storeId = storeOrdersModelView.storeId
    )
}
