/*
 * A help-center message with a direction, text and sent time that fulfils MessageContract and can
 * be parcelled. The three strings are written and read in declaration order, and all are read with
 * !!, so none may be null in the parcel.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.helpCenter.MessageContract

/**
 * The properties override MessageContract members, so code written against the contract reads
 * these values.
 */
data class RequestMessage(override val direction: String,
                      override val text: String,
                      override val sentAt: String): MessageContract, Parcelable {

    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(direction)
        dest.writeString(text)
        dest.writeString(sentAt)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestMessage> = object : Parcelable.Creator<RequestMessage> {
            override fun createFromParcel(source: Parcel): RequestMessage = RequestMessage(source)
            override fun newArray(size: Int): Array<RequestMessage?> = arrayOfNulls(size)
        }
    }
}
