/*
 * Response model holding the checked order.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.Order

/**
 * The JSON key "status" is read into the property named order.
 */
data class CheckProductResponse(

        @SerializedName("status")
        val order: Order
)
