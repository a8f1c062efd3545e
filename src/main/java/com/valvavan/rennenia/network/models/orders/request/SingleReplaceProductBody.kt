/*
 * Gson request body that names a removed product by id and carries its name, price and photo URL.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class SingleReplaceProductBody(
    @SerializedName("removed_product_id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName("url_photo") val imageUrl: String,
)
