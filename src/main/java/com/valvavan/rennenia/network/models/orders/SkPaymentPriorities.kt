/*
 * Models one prioritised payment method name, parcelled as a single string.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkPaymentPriorities(
    @field:SerializedName("payment_method") val paymentMethod: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SkPaymentPriorities> {
        override fun createFromParcel(parcel: Parcel): SkPaymentPriorities {
            // The !! throws if a null string was read, so a parcel must hold a non-null value
            // here, which writeToParcel provides from the non-null field.
            return SkPaymentPriorities(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SkPaymentPriorities?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentMethod)
    }
}
