/*
 * Holds the display fields of one OrderProduct, optionally paired with a new price, in Parcelable
 * form. The secondary constructor copies the product fields and takes the image from
 * getImageProduct(). writeToParcel and createFromParcel must keep the same nine-field order, with
 * isScaledPrice as 1 or 0.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.orders.information.OrderProduct

data class WeighableProductModelView (
    val name: String,
    val totalQuantity: Int,
    val totalPrice: String,
    val orderProductId: String,
    val image: String?,
    val unitType: String,
    val saleType: String?,
    val isScaledPrice: Boolean,
    val newPriceProduct: String? = null
) : Parcelable {
    /**
     * newPriceProduct defaults to null, so a caller that passes only an OrderProduct gets a model
     * with no new price.
     */
    constructor(orderProduct: OrderProduct, newPriceProduct: String? = null) : this(
            orderProduct.name,
            orderProduct.totalQuantity,
            orderProduct.totalPrice,
            orderProduct.orderProductId,
            orderProduct.getImageProduct(),
            orderProduct.unitType,
            orderProduct.saleType,
            orderProduct.isScaledPrice,
            newPriceProduct
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(totalQuantity)
        parcel.writeString(totalPrice)
        parcel.writeString(orderProductId)
        parcel.writeString(image)
        parcel.writeString(unitType)
        parcel.writeString(saleType)
        parcel.writeInt(if (isScaledPrice) 1 else 0)
        parcel.writeString(newPriceProduct)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeighableProductModelView> {
        override fun createFromParcel(parcel: Parcel): WeighableProductModelView {
            // image, saleType and newPriceProduct may read back as null; name, totalPrice,
            // orderProductId and unitType are asserted non-null and throw if a null was written in
            // their slot.
            return WeighableProductModelView(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeighableProductModelView?> {
            return arrayOfNulls(size)
        }
    }
}
