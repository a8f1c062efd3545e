/*
 * Two mutable flags about reporting a product's quality, stored in the parcel as two ints. The
 * object is nested inside ProductModelView's parcel, after the preferred product section.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields are mutable vars and take part in equals and hashCode. ProductModelView's default
 * argument creates a separate instance for each view.
 */
data class ProductQualityStatus(
    var showReportQualityProduct: Boolean = false,
    var hasQualityStatusReported: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showReportQualityProduct) 1 else 0)
        parcel.writeInt(if (hasQualityStatusReported) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductQualityStatus> {
        override fun createFromParcel(parcel: Parcel): ProductQualityStatus {
            return ProductQualityStatus(parcel)
        }

        override fun newArray(size: Int): Array<ProductQualityStatus?> {
            return arrayOfNulls(size)
        }
    }
}
