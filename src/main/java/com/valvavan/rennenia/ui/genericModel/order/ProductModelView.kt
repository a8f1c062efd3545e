/*
 * Wraps an order product with its view configuration, an optional preferred product and a
 * quality-report status. It flattens all of these into one parcel by calling each part's own
 * writer in turn. The nested sections carry no length markers, so the parcel constructor must read
 * them in exactly the order writeToParcel writes them.
 */
package com.valvavan.rennenia.ui.genericModel.order

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LiveData

import com.valvavan.rennenia.ui.genericModel.picking.ProductQualityStatus

data class ProductModelView(
    val orderProduct: ProductModel,
    val configView: ConfigProductView,
    val preferredProduct: ProductModel? = null,
    val productQualityStatus: ProductQualityStatus = ProductQualityStatus(),
    var hidePickingAttributes: Boolean = false,
    val showPrice: Boolean = true
) : Parcelable {
    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * the parcel. An instance rebuilt from a parcel starts with null here.
     */
    var countLiveData: LiveData<Int>? = null

    /**
     * The nullable preferred product is preceded by a 0/1 presence int. A 0 means no nested
     * product bytes follow, and the next read goes straight to the quality status.
     */
    constructor(parcel: Parcel) : this(
        ProductModel.CREATOR.createFromParcel(parcel),
        ConfigProductView.CREATOR.createFromParcel(parcel),
        ProductModel.CREATOR.run { if (parcel.readInt() == 0) null else createFromParcel(parcel) },
        ProductQualityStatus.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderProduct.writeToParcel(parcel, flags)
        configView.writeToParcel(parcel, flags)
        if (preferredProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preferredProduct.writeToParcel(parcel, flags)
        }
        productQualityStatus.writeToParcel(parcel, flags)
        parcel.writeInt(if (hidePickingAttributes) 1 else 0)
        parcel.writeInt(if (showPrice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Falls back to orderProduct whenever preferredProduct is null, so callers always get a
     * non-null product.
     */
    val effectiveProduct: ProductModel
        get() {
            return preferredProduct ?: orderProduct
        }

    companion object CREATOR : Parcelable.Creator<ProductModelView> {
        override fun createFromParcel(parcel: Parcel): ProductModelView {
            return ProductModelView(parcel)
        }

        override fun newArray(size: Int): Array<ProductModelView?> {
            return arrayOfNulls(size)
        }
    }

}
