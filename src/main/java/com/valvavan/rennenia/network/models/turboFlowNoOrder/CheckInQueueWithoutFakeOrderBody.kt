/*
 * Gson-mapped body for a queue check-in, carrying a code, store id, storekeeper level and an
 * exclusivity flag.
 */
package com.valvavan.rennenia.network.models.turboFlowNoOrder

import com.google.gson.annotations.SerializedName

data class CheckInQueueWithoutFakeOrderBody(
    @SerializedName("code") val code: String,
    @SerializedName("store_id") val storeId: Long,
    @SerializedName("storekeeper_level") val storekeeperLevel: String,
    @SerializedName("is_exclusive") val isExclusive: Boolean
)
