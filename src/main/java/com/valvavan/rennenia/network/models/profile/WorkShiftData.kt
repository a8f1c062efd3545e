/*
 * Wrapper that Gson fills from the response's data array of work shifts.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class WorkShiftData(
    @SerializedName("data") val workShiftData: List<WorkShiftShopper>
)
