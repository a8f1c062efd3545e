/*
 * Holds the order and product identifiers, the original and to-be-confirmed product models, and a
 * set of display flags for confirming a weighed product, and makes them Parcelable by hand.
 * writeToParcel writes the fields in a fixed order and the nested Creator reads them back in that
 * same order, so adding or moving a field means changing both sides together. Each nullable
 * product is preceded by an int marker (0 for null, 1 for present), and booleans travel as ints.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.PlaceholderSingleton
import unnamed.emptyString

data class ConfirmWeightProductModel(
    val orderId: String = String.emptyString(),
    val productId: String = String.emptyString(),
    val originalProduct: ProductModel? = null,
    val productToConfirm: ProductModel? = null,
    val viewType: String = "check_product",
    val mustAutoCompleteBalancePrice: Boolean,
    val showWeightUnitReplaceProduct: Boolean = false,
    val canWeighingInCashier: Boolean = false,
    val fromSeeker: Boolean = false,
    val fromOrigin: String = "",
    val eanFromScan: String? = null
): Parcelable {
    class ConfirmWeightProductModelCreator: Parcelable.Creator<ConfirmWeightProductModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmWeightProductModel {
            // Reads run in exactly the order writeToParcel wrote. The !! on orderId, productId,
            // viewType and fromOrigin holds for parcels from writeToParcel, because those fields
            // are non-null there.
            return ConfirmWeightProductModel(
                orderId = parcel.readString()!!,
                productId = parcel.readString()!!,
                originalProduct = if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel),
                productToConfirm = if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel),
                viewType = parcel.readString()!!,
                mustAutoCompleteBalancePrice = parcel.readInt() != 0,
                showWeightUnitReplaceProduct = parcel.readInt() != 0,
                canWeighingInCashier = parcel.readInt() != 0,
                fromSeeker = parcel.readInt() != 0,
                fromOrigin = parcel.readString()!!,
                eanFromScan = parcel.readString()
            )
        }

        /**
         * Gives back an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<ConfirmWeightProductModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(productId)
        // A 0/1 marker tells the reader whether a product follows
        if (originalProduct == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The product writes its own fields inline right after the marker, which is why the
            // reader calls ProductModel.CREATOR straight after reading a 1.
            originalProduct.writeToParcel(out, flags)
        }
        if (productToConfirm == null) out.writeInt(0)
        else {
            out.writeInt(1)
            productToConfirm.writeToParcel(out, flags)
        }
        out.writeString(viewType)
        // The four flags are written as 1 or 0, in the same order the Creator reads them.
        out.writeInt(if (mustAutoCompleteBalancePrice) 1 else 0)
        out.writeInt(if (showWeightUnitReplaceProduct) 1 else 0)
        out.writeInt(if (canWeighingInCashier) 1 else 0)
        out.writeInt(if (fromSeeker) 1 else 0)
        out.writeString(fromOrigin)
        // Only eanFromScan may be null here; writeString accepts null and readString returns it,
        // so the reader uses no !! for it.
        out.writeString(eanFromScan)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmWeightProductModel> = ConfirmWeightProductModelCreator()
    }
}
