/*
 * Gson model of widget metadata whose only field is a nullable SkPaymentInfo.
 */
package com.valvavan.rennenia.network.models.widget

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.SkPaymentInfo

data class WidgetMetadata(
    @SerializedName("sk_payment_info") val skPaymentInfo: SkPaymentInfo?
)
