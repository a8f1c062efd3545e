package com.valvavan.rennenia.network.models.orders.store

import com.google.gson.annotations.SerializedName
import unnamed.StoreOrdersModelView

data class TakeOrderBody(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("store_id") val storeId: Int,
) {
    /**
     * Builds the body from a StoreOrdersModelView, converting its id with toLong() for the Long field.
     */
    constructor(storeOrdersModelView: StoreOrdersModelView) : this(
        orderId = storeOrdersModelView.id.toLong(),
        storeId = storeOrdersModelView.storeId
    )
}
