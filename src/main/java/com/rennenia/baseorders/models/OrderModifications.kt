/*
 * Pairs a numeric id with a type string for an order modification, read from JSON and written to a
 * Parcel as a long followed by a string.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderModifications(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: String
) : Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderModifications> {
            // type is never null when written, so the !! fails only on a parcel that writeToParcel
            // did not produce.
            override fun createFromParcel(parcel: Parcel) =
                OrderModifications(
                    parcel.readLong(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<OrderModifications?> =
                arrayOfNulls(size)
        }
    }
}
