/*
 * Marks which order view should be highlighted, as a sealed set of Parcelable cases that each
 * carry an order id. Each case writes only its own fields and has its own CREATOR. The Parcel
 * therefore records no case tag, and the reader must know which case it is reading.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

sealed class OrderInProgressHighlight(): Parcelable {

    data class OrderStatus(
        val orderId: String,
        val forceNavigation: Boolean = false
    ): OrderInProgressHighlight() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderId)
            // The Boolean is stored as 1 or 0, and reading treats any non-zero value as true.
            parcel.writeInt(if(forceNavigation) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR: Parcelable.Creator<OrderStatus> {
            override fun createFromParcel(parcel: Parcel) = OrderStatus(
                orderId = parcel.readString()!!,
                forceNavigation = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<OrderStatus?> = arrayOfNulls(size)
        }
    }

    data class OrderFoundProducts(
        val orderId: String
    ): OrderInProgressHighlight() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR: Parcelable.Creator<OrderFoundProducts> {
            override fun createFromParcel(parcel: Parcel): OrderFoundProducts {
                // Throws if a null id was written, since the id is required.
                val orderId = parcel.readString()!!
                return OrderFoundProducts(orderId)
            }

            override fun newArray(size: Int): Array<OrderFoundProducts?> = arrayOfNulls(size)
        }

    }
}
