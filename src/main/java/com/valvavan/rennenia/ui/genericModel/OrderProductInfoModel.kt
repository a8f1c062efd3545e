/*
 * Carries an order product's ids, an optional change reason, a scanned EAN and a searched name
 * across Parcel boundaries using hand-written Parcelable code. Fields are written in the order
 * orderId, storeId, orderProductId, a presence flag plus reasonInfo's own fields, eanScanned,
 * nameSearched, and createFromParcel reads them back in that same order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class OrderProductInfoModel(
    val orderId: String,
    val storeId: Int,
    val orderProductId: String?,
    private val reasonInfo: ChangeProductReasonInfo?,
    val eanScanned: String?,
    val nameSearched: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderProductInfoModel> {
        /**
         * orderId and nameSearched are read with !!, so a parcel holding null in those slots
         * throws instead of building the model.
         */
        override fun createFromParcel(parcel: Parcel): OrderProductInfoModel {
            return OrderProductInfoModel(
                orderId = parcel.readString()!!,
                storeId = parcel.readInt(),
                orderProductId = parcel.readString(),
                reasonInfo = if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<ChangeProductReasonInfo>().createFromParcel(parcel) else null,
                eanScanned = parcel.readString(),
                nameSearched = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderProductInfoModel>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeInt(storeId)
        parcel.writeString(orderProductId)
        // The 0/1 flag tells the reader whether to run ChangeProductReasonInfo's creator; without
        // it every later field would be read from the wrong position.
        if (reasonInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            reasonInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(eanScanned)
        parcel.writeString(nameSearched)
    }

    override fun describeContents() = 0

}
