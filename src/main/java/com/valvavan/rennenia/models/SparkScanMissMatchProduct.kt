/*
 * Holds the name, image, presentation text and unit price of a product for a scan mismatch, and
 * parcels them in declaration order. Two factories build it either from a scanner product or from
 * an order product model, mapping each source's fields onto the same four slots.
 */
package com.valvavan.rennenia.models

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.scanner.ScannerProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class SparkScanMissMatchProduct(
    val name: String,
    val image: String,
    val presentation: String,
    val unitPrice: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(image)
        writeString(presentation)
        writeDouble(unitPrice)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SparkScanMissMatchProduct> {

            override fun createFromParcel(p: Parcel) = p.run {
                // Reads follow the write order of three strings and then the double, and any null
                // string throws at the !!.
                SparkScanMissMatchProduct(readString()!!, readString()!!, readString()!!, readDouble())
            }

            override fun newArray(size: Int): Array<SparkScanMissMatchProduct?> = arrayOfNulls(size)
        }

        /**
         * Uses the price without markup when it is set, and falls back to the listed price only
         * when that field is null.
         */
        fun fromScannerProduct(product: ScannerProductModel): SparkScanMissMatchProduct =
            SparkScanMissMatchProduct(
                product.name,
                product.image,
                product.presentation,
                product.realPriceWithoutMarkup ?: product.price
            )

        /**
         * For an order product, the full name fills the presentation slot.
         */
        fun fromProductModel(product: ProductModel): SparkScanMissMatchProduct =
            SparkScanMissMatchProduct(
                product.name,
                product.imageUrl,
                product.fullName,
                product.unitPriceValue
            )
    }
}
