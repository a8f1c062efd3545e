/*
 * Gson-mapped response that holds one flag, read from the "should_apply" JSON key.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class CheckReportBillPriceResponse(
    @SerializedName("should_apply")
    val shouldApply: Boolean,
)
