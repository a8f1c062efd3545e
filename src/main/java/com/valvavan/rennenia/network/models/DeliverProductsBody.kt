/*
 * Request body for delivering an order's products that sends only the order_id.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.request.ChangeOrderStateBody

/**
 * Subclasses ChangeOrderStateBody so it can be passed wherever that body type is expected.
 */
data class DeliverProductsBody (
        @SerializedName("order_id")
        val orderId: String
): ChangeOrderStateBody()
