/*
 * A parcelable pair of a reason text and a numeric id, written as a string then an int and read
 * back in that order through CREATOR.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class ReasonModel(val reason: String,
                       val id: Int): Parcelable {

    /**
     * The reason string must not be null in the parcel, or the !! read throws.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason)
        dest.writeInt(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReasonModel> = object : Parcelable.Creator<ReasonModel> {
            override fun createFromParcel(source: Parcel): ReasonModel = ReasonModel(source)
            override fun newArray(size: Int): Array<ReasonModel?> = arrayOfNulls(size)
        }
    }
}
