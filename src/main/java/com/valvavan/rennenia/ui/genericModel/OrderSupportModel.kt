/*
 * Holds an order's owner name, id, optional colour and a mutable checked flag, and parcels them in
 * the order ownerName, orderId, orderColor, isChecked, which createFromParcel reads back
 * positionally.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class OrderSupportModel(
    val ownerName: String,
    val orderId: String,
    val orderColor: String?,
    var isChecked:Boolean = false,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderSupportModel> {
        override fun createFromParcel(parcel: Parcel): OrderSupportModel {
            // ownerName and orderId use !! because their properties are non-null, while orderColor
            // may come back null.
            return OrderSupportModel(
                ownerName = parcel.readString()!!,
                orderId = parcel.readString()!!,
                orderColor = parcel.readString(),
                isChecked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderSupportModel>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownerName)
        parcel.writeString(orderId)
        parcel.writeString(orderColor)
        // isChecked is stored as an int, 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents() = 0
}
