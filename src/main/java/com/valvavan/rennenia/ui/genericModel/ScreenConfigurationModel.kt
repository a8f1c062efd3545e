/*
 * Holds display settings for a screen, namely step values, a denominator and show/hide switches,
 * and parcels them. Nullable flags are written as a presence int followed by a value int, and
 * non-null flags as one int. createFromParcel reads them back in the same order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class ScreenConfigurationModel(
    var denominator: String? = null,
    var stepNumberWeight: String? = null,
    var stepNumberPrice: String? = null,
    var showCompleteScreen: Boolean? = null,
    var showUnits: Boolean? = null,
    var showButtonWeighingInCashier: Boolean = false,
    var showOptionPosition: Boolean = true,
    var showPriceDifferenceStep: Boolean = true,
    var showPriceDifferenceStepLabel: Boolean = true
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ScreenConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): ScreenConfigurationModel {
            // Each nullable Boolean takes a second read only when its first int is non-zero. These
            // reads must follow writeToParcel exactly, or every later flag shifts.
            return ScreenConfigurationModel(
                denominator = parcel.readString(),
                stepNumberWeight = parcel.readString(),
                stepNumberPrice = parcel.readString(),
                showCompleteScreen = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                showUnits = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                showButtonWeighingInCashier = parcel.readInt() != 0,
                showOptionPosition = parcel.readInt() != 0,
                showPriceDifferenceStep = parcel.readInt() != 0,
                showPriceDifferenceStepLabel = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScreenConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(denominator)
            writeString(stepNumberWeight)
            writeString(stepNumberPrice)
            // also returns its non-null receiver, so the run branch runs only for null. false
            // writes 1, 0; true writes 1, 1; and null writes a single 0.
            showCompleteScreen?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            showUnits?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            // These four are always present. With every default, the whole flag section reads 0,
            // 0, 0, 1, 1, 1.
            writeInt(if (showButtonWeighingInCashier) 1 else 0)
            writeInt(if (showOptionPosition) 1 else 0)
            writeInt(if (showPriceDifferenceStep) 1 else 0)
            writeInt(if (showPriceDifferenceStepLabel) 1 else 0)
        }
    }
}
