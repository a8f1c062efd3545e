/*
 * Models an order's toolkit settings from Gson: the cashless flag and two integer counts,
 * parcelled as three ints.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ToolkitRules(
    @field:SerializedName("cashless") val cashless: Boolean,
    @field:SerializedName("terminal") val terminal: Int,
    @field:SerializedName("delivery_kit_size") val deliveryKitSize: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ToolkitRules> {
        override fun createFromParcel(parcel: Parcel): ToolkitRules {
            return ToolkitRules(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ToolkitRules?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Same order as createFromParcel; swapping terminal and deliveryKitSize would silently swap
     * the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (cashless) 1 else 0)
        out.writeInt(terminal)
        out.writeInt(deliveryKitSize)
    }
}
