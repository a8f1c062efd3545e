/*
 * A parcelable reason entry with an id, a message, a checked state, an image URL and an optional
 * code. The fields are written and read in the same order, with isChecked stored as 1 or 0.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

/**
 * isChecked and imageUrl are var, so a selection made after construction is carried along when the
 * object is parcelled. Only code may be null; message and imageUrl are read with !!.
 */
class ReasonDetail(val id: Int, val message: String, var isChecked: Boolean = false, var imageUrl: String = "", val code: String? = null) : Parcelable {

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readInt() != 0,
            source.readString()!!,
            source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(message)
        dest.writeInt((if (isChecked) 1 else 0))
        dest.writeString(imageUrl)
        dest.writeString(code)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReasonDetail> = object : Parcelable.Creator<ReasonDetail> {
            override fun createFromParcel(source: Parcel): ReasonDetail = ReasonDetail(source)
            override fun newArray(size: Int): Array<ReasonDetail?> = arrayOfNulls(size)
        }
    }
}
