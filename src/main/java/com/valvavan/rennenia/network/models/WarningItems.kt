/*
 * Pairs Gson-mapped icon and text strings and writes them to a Parcel. The nested Creator, reached
 * through CREATOR, reads them back in that same order.
 */
package com.valvavan.rennenia.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model Warning items
 */

data class WarningItems(
    @field:SerializedName("icon") val icon: String,
    @field:SerializedName("text") val text: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(icon)
            writeString(text)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WarningItems> {
        /**
         * Reads icon then text to match writeToParcel, and !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): WarningItems {
            return WarningItems(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WarningItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The platform finds this static field by the name CREATOR to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WarningItems> = Creator()
    }
}
