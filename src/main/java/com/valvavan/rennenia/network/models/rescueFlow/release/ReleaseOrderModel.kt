/*
 * Holds one order's id, state and two success flags from JSON, and parcels them as two strings
 * followed by two ints, which ReleaseOrder embeds inline.
 */
package com.valvavan.rennenia.network.models.rescueFlow.release

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReleaseOrderModel(
    @SerializedName("id")
    val orderId: String = "0",
    @SerializedName("state")
    val orderState: String = "",
    @SerializedName("checkout_success")
    val checkoutSuccess: Boolean = false,
    @SerializedName("dispersion_success_to_cancel")
    val dispersionSuccessToCancel: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(orderState)
        // Booleans are stored as 1 or 0 through writeInt.
        out.writeInt(if (checkoutSuccess) 1 else 0)
        out.writeInt(if (dispersionSuccessToCancel) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ReleaseOrderModel> {
        /**
         * Reads in write order; any nonzero int becomes true, so 1 maps back to true and 0 to
         * false.
         */
        override fun createFromParcel(parcel: Parcel) = ReleaseOrderModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ReleaseOrderModel>(size)
    }

    override fun describeContents() = 0
}
