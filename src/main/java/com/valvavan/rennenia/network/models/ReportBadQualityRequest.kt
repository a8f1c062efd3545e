/*
 * Request body that nests ReportBadQualityParams under the params key beside the order id.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ReportBadQualityRequest(
    @SerializedName("order_id")
    val orderId:String,
    @SerializedName("params")
    val params:ReportBadQualityParams
)
