/*
 * Holds one charge line of an order: a type string, a total kept as text and an optional comment.
 * Gson maps it from JSON, and it passes between Android components as a Parcelable. writeToParcel
 * and CREATOR must handle the three strings in the same order.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OrderCharge(
    @SerializedName("earningtable_type")
    val earningType: String?,
    @SerializedName("total")
    val total: String?,
    var comment: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(earningType)
        writeString(total)
        writeString(comment)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val TYPE_CMS = "OrderEarningCms"
        const val TYPE_WAITING = "OrderEarningWaitInPoint"
        const val TYPE_DISTANCE = "OrderEarningStoreToClientDistance"

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderCharge> {
            // Reads back earningType, total and comment in the order they were written, and each
            // may come back null.
            override fun createFromParcel(parcel: Parcel) =
                OrderCharge(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<OrderCharge?> =
                arrayOfNulls(size)
        }
    }
}
