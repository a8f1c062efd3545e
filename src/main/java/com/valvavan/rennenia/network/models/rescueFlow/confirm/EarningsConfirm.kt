/*
 * Gson-mapped earnings amount, left at 0.0 when its JSON field is absent.
 */
package com.valvavan.rennenia.network.models.rescueFlow.confirm

import com.google.gson.annotations.SerializedName

data class EarningsConfirm(
    @SerializedName("release_prevention_earnings")
    val releasePreventionEarnings: Double = 0.0

)
