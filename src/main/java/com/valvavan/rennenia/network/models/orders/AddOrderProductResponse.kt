/*
 * Gson model for the add-product reply: the id params plus the returned order.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class AddOrderProductResponse(

    @field:SerializedName("params")
    val params: AddOrderProductResponseParams,

    @field:SerializedName("order")
    val order: Order,
)
