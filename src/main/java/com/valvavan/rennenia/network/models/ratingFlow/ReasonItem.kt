/*
 * One rating reason read by Gson, including the star values it is shown for. It is made Parcelable
 * by writing its fields in a fixed order that the parcel constructor reads back the same way.
 */
package com.valvavan.rennenia.network.models.ratingFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReasonItem(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("negative_reason")
    val negativeReason: Boolean,
    @SerializedName("reason_type")
    val reasonType: String,
    @SerializedName("stars_to_show_reason")
    val starsToShowReason: List<Int>
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order exactly; a null string in the parcel throws at
     * the !! checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        List(parcel.readInt()) { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        // The boolean is written as 1 or 0 and read back as true when the value is nonzero.
        parcel.writeInt(if (negativeReason) 1 else 0)
        parcel.writeString(reasonType)
        // writeIntArray puts the length before the values, which matches List(readInt()) {
        // readInt() }; for example, [4, 5] is written as 2, 4, 5.
        parcel.writeIntArray(starsToShowReason.toIntArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonItem> {
        override fun createFromParcel(parcel: Parcel): ReasonItem {
            return ReasonItem(parcel)
        }

        override fun newArray(size: Int): Array<ReasonItem?> {
            return arrayOfNulls(size)
        }
    }
}
