/*
 * Carries a title, status and description, filled from JSON and sent through a Parcel as three
 * strings.
 */
package com.rennenia.chat.dao

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CsatSuccessText(
    @SerializedName("title")
    val title: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order is title, status, description; createFromParcel reads them back into the same
     * constructor slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(status)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CsatSuccessText> {
            // Any of the three may be null, since readString returns null where null was written.
            override fun createFromParcel(parcel: Parcel) =
                CsatSuccessText(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CsatSuccessText?> = arrayOfNulls(size)
        }
    }
}
