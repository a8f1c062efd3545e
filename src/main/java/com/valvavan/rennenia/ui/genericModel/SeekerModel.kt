/*
 * Carries the parameters of a product search for one order and store between Android components as
 * a Parcelable. writeToParcel and the CREATOR's createFromParcel must handle the eleven
 * constructor fields in the same order, with booleans written as 1 or 0, because a parcel is read
 * back by position.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class SeekerModel(
        val orderId: String,
        val storeId: Int,
        val storeType: String,
        val vertical: String = "",
        val productId: String? = null,
        val priceProduct: String? = null,
        val pickingTutorialType: String? = null,
        var productIdToExclude: String? = null,
        val mustAddCustomProduct: Boolean = true,
        var mustExcludeOriginalProduct:Boolean = false,
        val eanScanned: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeekerModel> = object : Parcelable.Creator<SeekerModel> {
            override fun createFromParcel(parcel: Parcel): SeekerModel {
                // The asserts on orderId, storeType, vertical and eanScanned throw if a null
                // string sits in their slot; the four nullable strings read back as null when null
                // was written.
                return SeekerModel(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SeekerModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(orderId)
            writeInt(storeId)
            writeString(storeType)
            writeString(vertical)
            writeString(productId)
            writeString(priceProduct)
            writeString(pickingTutorialType)
            writeString(productIdToExclude)
            // Any nonzero int reads back as true, so writing 1 or 0 gives back the same boolean.
            writeInt(if (mustAddCustomProduct) 1 else 0)
            writeInt(if (mustExcludeOriginalProduct) 1 else 0)
            writeString(eanScanned)
        }

    }

    override fun describeContents(): Int {
        return 0
    }
}
