/*
 * Gson request body carrying a new price; productId is sent under the key scale_product_id.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

class ChangeProductPriceBody(
    @SerializedName("new_product_price")
    val newProductPrice: Double,
    @SerializedName("scale_product_id")
    val productId: String
)
