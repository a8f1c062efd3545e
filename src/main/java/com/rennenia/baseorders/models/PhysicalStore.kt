/*
 * Describes a store with an id, a name, an optional request flag and a nested slot config, parsed
 * by Gson and parcelled by hand. createFromParcel must read the two strings, the flag and the
 * inline slot config fields in the same order that writeToParcel wrote them.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhysicalStore(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("request_rt")
    val requestRt: Boolean?,
    @SerializedName("physical_store_slot_config")
    val physicalStoreSlotConfig: PhysicalStoreSlotConfig
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(name)
        // Nullable flag: 0 when absent, else 1 followed by the value
        writeInt(requestRt?.let {
            // The let body runs before the outer writeInt, so the marker comes first: true writes
            // 1 then 1, false writes 1 then 0, and null writes a single 0.
            writeInt(1)
            if (it) 1 else 0
        } ?: 0)
        physicalStoreSlotConfig.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhysicalStore> {
            override fun createFromParcel(parcel: Parcel) =
                PhysicalStore(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    PhysicalStoreSlotConfig.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<PhysicalStore?> =
                arrayOfNulls(size)
        }
    }
}
