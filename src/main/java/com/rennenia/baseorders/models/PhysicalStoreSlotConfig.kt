/*
 * Carries the slot size of a physical store, read from JSON and stored in a Parcel as a single
 * int.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhysicalStoreSlotConfig(
    @SerializedName("slot_size")
    val slotSize: Int
) : Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(slotSize)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhysicalStoreSlotConfig> {
            // Reads the one int back, and PhysicalStore calls this directly to restore its nested
            // config from its own parcel.
            override fun createFromParcel(parcel: Parcel) =
                PhysicalStoreSlotConfig(
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<PhysicalStoreSlotConfig?> =
                arrayOfNulls(size)
        }
    }
}
