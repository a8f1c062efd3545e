/*
 * Parcels the four identifiers of a message widget image upload so they can pass between Android
 * components. writeToParcel and CREATOR both handle the fields in declaration order, and reading
 * depends on that order matching exactly.
 */
package com.valvavan.rennenia.models

import android.os.Parcel
import android.os.Parcelable

data class MessageWidgetImageUploadBundle(
    val messageId: String,
    val orderId: String,
    val key: String,
    val chatId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(messageId)
        writeString(orderId)
        writeString(key)
        writeString(chatId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageWidgetImageUploadBundle> {

            override fun createFromParcel(p: Parcel) = p.run {
                // Arguments are read by position as messageId, orderId, key, chatId, and any null
                // string throws at the !!.
                MessageWidgetImageUploadBundle(readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!)
            }

            override fun newArray(size: Int): Array<MessageWidgetImageUploadBundle?> =
                arrayOfNulls(size)
        }
    }
}
