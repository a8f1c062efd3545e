/*
 * State-change body that lists several order ids next to the inherited location fields.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class ChangeOrderInStoreBody(
    @SerializedName("order_ids")
    val orderIds: List<String>
) : ChangeOrderStateBody()
