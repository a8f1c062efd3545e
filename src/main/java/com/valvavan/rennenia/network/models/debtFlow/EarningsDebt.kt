package com.valvavan.rennenia.network.models.debtFlow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ih6
import unnamed.toDoubleOrZero

@Parcelize
data class EarningsDebt(

    @ih6("effort")
    val effort: Double? = 0.0,

    @ih6("tip")
    val tip: Double? = 0.0,

    @ih6("total")
    val total:Double? = 0.0,

    @ih6("rewards_value")
    val rewardsValue: Double? = 0.0

) : Parcelable {

    /**
     * Only a strictly positive total counts; effort, tip and rewardsValue are not checked.
     */
    fun isEarningsNotZero(): Boolean = total.toDoubleOrZero() > 0.0
}
