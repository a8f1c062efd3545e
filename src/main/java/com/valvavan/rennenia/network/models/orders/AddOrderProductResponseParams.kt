/*
 * Holds the ids returned after adding a product; both are nullable in the reply.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class AddOrderProductResponseParams(

    @field:SerializedName("order_product_id")
    val orderProductId: String?,

    @field:SerializedName("whim_id")
    val whimId: String?

)
