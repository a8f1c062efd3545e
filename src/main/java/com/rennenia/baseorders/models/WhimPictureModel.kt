/*
 * Represents a picture with an integer id and a URL, parsed from JSON and written to a Parcel as
 * an int followed by a string.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WhimPictureModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhimPictureModel> {
            // Reads id then url in the order they were written; url is non-null on write, so the
            // !! holds for parcels written here.
            override fun createFromParcel(parcel: Parcel) =
                WhimPictureModel(
                    parcel.readInt(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<WhimPictureModel?> =
                arrayOfNulls(size)
        }
    }
}
