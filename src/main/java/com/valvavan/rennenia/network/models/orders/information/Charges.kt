/*
 * Represents one charge on an order as three nullable strings, read from JSON by Gson and carried
 * as a Parcelable. The parcel constructor reads the strings in the same order writeToParcel writes
 * them.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The description is private but is still parcelled and still counts in data class equality.
 */
data class Charges(@SerializedName("charge_type") var chargeType: String? = null,
                   @SerializedName("description") private val description: String? = null,
                   @SerializedName("value") var value: String? = null

): Parcelable {
       constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing this order requires the same change in the parcel constructor, or fields would
        // be swapped when read back.
        parcel.writeString(chargeType)
        parcel.writeString(description)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Charges> {
        override fun createFromParcel(parcel: Parcel): Charges {
            return Charges(parcel)
        }

        override fun newArray(size: Int): Array<Charges?> {
            return arrayOfNulls(size)
        }
    }

}
