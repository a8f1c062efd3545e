/*
 * Pairs a feature name with a treatment from JSON so it can travel in an Android Parcel.
 * writeToParcel writes feature and then treatment, and Creator reads them back in that same order.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderExperiment(
        @SerializedName("feature") val feature: String,
        @SerializedName("treatment") val treatment: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(feature)
        out.writeString(treatment)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderExperiment> {
        override fun createFromParcel(parcel: Parcel): OrderExperiment {
            // A null string read from the parcel makes the !! throw a NullPointerException.
            return OrderExperiment(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderExperiment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExperiment> = Creator()
    }
}
