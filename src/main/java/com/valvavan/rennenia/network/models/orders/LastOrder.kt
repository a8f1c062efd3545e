/*
 * Summarizes a past order with its store details and two report flags, read from JSON by Gson and
 * passed between Android components as a Parcelable.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastOrder(
    @SerializedName(value = "order_id") val orderId: String,
    @SerializedName(value = "store_id") val storeId: String,
    @SerializedName(value = "store_name") val storeName: String,
    @SerializedName(value = "store_logo") val storeLogo: String,
    @SerializedName(value = "show_report_store") val showReportStore: Boolean,
    @SerializedName(value = "show_report_client") val showReportClient: Boolean
) : Parcelable {

    /**
     * Reads four strings and then two ints, mirroring writeToParcel; each string is asserted
     * non-null with !!, so the parcel must have been written with all four strings present.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0,
        source.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(storeId)
        out.writeString(storeName)
        out.writeString(storeLogo)
        // Booleans are stored as 1 or 0 and decoded by the non-zero test in the parcel
        // constructor.
        out.writeInt(if (showReportStore) 1 else 0)
        out.writeInt(if (showReportClient) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastOrder> = object : Parcelable.Creator<LastOrder> {
            override fun createFromParcel(source: Parcel): LastOrder {
                return LastOrder(source)
            }

            override fun newArray(size: Int): Array<LastOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
