/*
 * Gson request body carrying only a store id, under the key store_id.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class StoreIdBody(
    @SerializedName("store_id") val storeId: Long,
)
