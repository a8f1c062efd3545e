/*
 * Gson model of one shift at a physical store; its times stay raw nullable strings that callers
 * must parse and null-check.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class WorkShiftShopper (
    @SerializedName("physical_store_name") val physicalStoreName: String?,
    @SerializedName("starts_at") val startsAt: String?,
    @SerializedName("ends_at") val endsAt: String?,
    @SerializedName("pause_starts_at") val pauseStartsAt: String?,
    @SerializedName("pause_ends_at") val pauseEndsAt: String?
)
