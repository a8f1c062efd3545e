/*
 * Carries a support request and its optional message thread across Android Parcels. writeToParcel
 * writes six strings, then a presence int and, when there are messages, a count and each message.
 * createFromParcel must read these in the same order, so any change to one side needs the matching
 * change to the other.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class RequestSupport(
    val id: String?,
    val description: String?,
    val subject: String,
    val status: String,
    val createdAt: String,
    val orderId: String,
    val messages: List<RequestMessage>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RequestSupport> {
        override fun createFromParcel(parcel: Parcel): RequestSupport {
            // subject, status, createdAt and orderId are read with !!, so a parcel holding null
            // for any of them throws; only id and description may come back null.
            return RequestSupport(
                id = parcel.readString(),
                description = parcel.readString(),
                subject = parcel.readString()!!,
                status = parcel.readString()!!,
                createdAt = parcel.readString()!!,
                orderId = parcel.readString()!!,
                messages = if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
                    ArrayList<RequestMessage>(length).apply {
                        // A list [a, b] arrives as 1, 2, then the fields of a and of b, and is
                        // rebuilt in that order; a null list is a single 0.
                        repeat(length) {
                            add(RequestMessage.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RequestSupport?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(description)
            writeString(subject)
            writeString(status)
            writeString(createdAt)
            writeString(orderId)
            if (messages == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(messages.size)
                messages.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }
}
