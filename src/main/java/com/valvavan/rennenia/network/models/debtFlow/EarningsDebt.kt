/*
 * Gson-mapped earnings amounts, each nullable and defaulting to 0.0, made Parcelable for passing
 * between Android components.
 */
package com.valvavan.rennenia.network.models.debtFlow

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import unnamed.toDoubleOrZero

@Parcelize
data class EarningsDebt(

    @SerializedName("effort")
    val effort: Double? = 0.0,

    @SerializedName("tip")
    val tip: Double? = 0.0,

    @SerializedName("total")
    val total:Double? = 0.0,

    @SerializedName("rewards_value")
    val rewardsValue: Double? = 0.0

) : Parcelable {

    /**
     * Uses a strict greater-than, so a total of exactly 0.0 counts as no earnings.
     */
    fun isEarningsNotZero(): Boolean = total.toDoubleOrZero() > 0.0
}
