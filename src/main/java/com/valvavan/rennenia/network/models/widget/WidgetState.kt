/*
 * Gson model holding the order id carried in a WidgetBody's state.
 */
package com.valvavan.rennenia.network.models.widget

import com.google.gson.annotations.SerializedName

data class WidgetState(
    @SerializedName("order_id") val orderId: String
)
