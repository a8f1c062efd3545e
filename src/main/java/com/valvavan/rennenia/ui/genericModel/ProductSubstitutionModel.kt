/*
 * Carries an order id, an order product id and a review-change flag between Android components as
 * a Parcelable, with CREATOR building instances and arrays.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class ProductSubstitutionModel(val orderId:String, val orderProductId:String, val isFromReviewChange: Boolean): Parcelable {

    /**
     * Reads the two strings and then the flag, the order writeToParcel writes them; a null string
     * throws at the !! reads.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderId)
            writeString(orderProductId)
            writeInt((if (isFromReviewChange) 1 else 0))
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSubstitutionModel> = object : Parcelable.Creator<ProductSubstitutionModel> {
            override fun createFromParcel(source: Parcel): ProductSubstitutionModel = ProductSubstitutionModel(source)
            override fun newArray(size: Int): Array<ProductSubstitutionModel?> = arrayOfNulls(size)
        }
    }
}
