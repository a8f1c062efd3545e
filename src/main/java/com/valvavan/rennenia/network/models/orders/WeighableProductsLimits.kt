/*
 * Holds the weight and price limits for weighable products, filled from JSON through the Gson
 * field names and passed between Android components as a Parcelable. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them: two doubles, one int, then two
 * optional ints. Each optional int is stored as a presence flag (0 for null, 1 for present)
 * followed by the value only when present.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeighableProductsLimits(
    @SerializedName("decimal_weighable_weight_factor")
    private val _decimalWeighableWeightFactor: Double,

    @SerializedName("decimal_weighable_price_factor")
    val decimalWeighablePriceFactor: Double,

    @SerializedName("weighable_weight_inferior_limit_percentage")
    val weighableWeightInferiorLimitPercentage: Int,

    @SerializedName("weighable_weight_inferior_soft_limit_percentage")
    val inferiorSoftLimitPercentage: Int?,

    @SerializedName("weighable_weight_superior_soft_limit_percentage")
    val superiorSoftLimitPercentage: Int?,

) : Parcelable {
    /**
     * Falls back to 1.0 when the stored factor is zero or negative, so a parsed 0.0 reads as 1.0
     * while 2.5 stays 2.5.
     */
    val decimalWeighableWeightFactor: Double
        get() = if (_decimalWeighableWeightFactor > 0.0) _decimalWeighableWeightFactor else 1.0

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the raw backing value rather than the getter, so a nonpositive factor survives
        // the round trip and still reads as 1.0.
        parcel.writeDouble(_decimalWeighableWeightFactor)
        parcel.writeDouble(decimalWeighablePriceFactor)
        parcel.writeInt(weighableWeightInferiorLimitPercentage)
        if (inferiorSoftLimitPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inferiorSoftLimitPercentage)
        }
        if (superiorSoftLimitPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(superiorSoftLimitPercentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<WeighableProductsLimits> {
        override fun createFromParcel(parcel: Parcel): WeighableProductsLimits {
            return WeighableProductsLimits(parcel)
        }

        override fun newArray(size: Int): Array<WeighableProductsLimits?> {
            return arrayOfNulls(size)
        }
    }
}
