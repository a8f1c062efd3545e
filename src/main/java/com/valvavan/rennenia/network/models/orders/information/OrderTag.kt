/*
 * Holds a tag's content text and icon, parceled as two strings in declaration order. Creator reads
 * them back in that same order into a new OrderTag.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderTag(
        @SerializedName("content")
        val content: String,
        @SerializedName("icon")
        val urlIcon: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(urlIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderTag> {
        override fun createFromParcel(parcel: Parcel): OrderTag {
            // Both reads use !!, so a null content or icon throws a NullPointerException.
            return OrderTag(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTag> = Creator()
    }
}
