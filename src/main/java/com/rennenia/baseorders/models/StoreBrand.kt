/*
 * Holds a brand id and name that may be missing in JSON. Callers read id and name, which turn a
 * missing value into 0 or an empty string.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreBrand(
    @SerializedName("id")
    private val _id: Int? = null,
    @SerializedName("name")
    private val _name: String? = null
) : Parcelable {
    val id get() = _id ?: 0
    val name get() = _name ?: ""

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Nullable flag: 0 when absent, else 1 followed by the value
        writeInt(_id?.let {
            writeInt(1)
            it
        } ?: 0)
        writeString(_name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreBrand> {
            // The raw nullable fields are parcelled, so a missing id stays null: a lone 0 restores
            // null, while 1 then 42 restores 42.
            override fun createFromParcel(parcel: Parcel) =
                StoreBrand(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<StoreBrand?> =
                arrayOfNulls(size)
        }
    }
}
