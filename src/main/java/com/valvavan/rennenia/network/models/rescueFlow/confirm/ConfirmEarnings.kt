/*
 * Gson-mapped payload linking an order and storekeeper to nested earnings; missing fields stay
 * null or zero.
 */
package com.valvavan.rennenia.network.models.rescueFlow.confirm

import com.google.gson.annotations.SerializedName

data class ConfirmEarnings(
    @SerializedName("earnings")
    val earnings: EarningsConfirm? = null,

    @SerializedName("order_id")
    val orderId: Long = 0,

    @SerializedName("storekeeper_id")
    val storekeeperId: Int = 0

)
