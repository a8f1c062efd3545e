/*
 * Carries mutable, parcelable weight-confirmation values and decides whether they are complete
 * enough to confirm.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.toDoubleOrZero

@Parcelize
data class ConfirmWeightModel(
    var weight: Double? = null,
    var unit: String? = null,
    var unitQuantity: String? = null,
    var weightLabel: Double? = null,
    var unitLabel: String? = null,
    var priceLabel: Double? = null,
    var totalPrice: Double? = null
): Parcelable {

    fun isReadyToConfirm(requirePriceDifference: Boolean): Boolean {
        return if (requirePriceDifference)
            priceLabel.toDoubleOrZero() > 0 && !unit.isNullOrBlank() && unit != "?"
                    && weightLabel.toDoubleOrZero() > 0 && !unitLabel.isNullOrBlank()
                    && unitLabel != "?" && priceLabel.toDoubleOrZero() > 0
                    && weight.toDoubleOrZero() > 0
        else !unit.isNullOrBlank() && unit != "?" &&  weight.toDoubleOrZero() > 0
    }
}
