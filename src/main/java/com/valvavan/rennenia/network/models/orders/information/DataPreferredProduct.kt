/*
 * Pairs an optional OrderProduct with an action string, parsed by Gson and carried as a
 * Parcelable. The product is written as a presence flag followed by its own parcel data, and the
 * action string comes after it.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataPreferredProduct(
    @SerializedName("product_info")
    val preferredProduct: OrderProduct?,
    @SerializedName("action")
    val action: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { OrderProduct.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (preferredProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nests the product's fields inline, so OrderProduct's CREATOR must consume exactly
            // what its writeToParcel writes, or the action string would be read from the wrong
            // position.
            preferredProduct.writeToParcel(parcel, flags)
        }
        parcel.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<DataPreferredProduct> {
        override fun createFromParcel(parcel: Parcel): DataPreferredProduct {
            return DataPreferredProduct(parcel)
        }

        override fun newArray(size: Int): Array<DataPreferredProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
