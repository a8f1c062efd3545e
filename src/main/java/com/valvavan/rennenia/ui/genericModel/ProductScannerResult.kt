/*
 * Defines the results a product scan can report, as a sealed family of Parcelable data classes so
 * a receiver can match on the exact variant. Each variant writes its properties in a fixed order,
 * and its own CREATOR reads them back in that same order; AddProductResult adds a presence flag
 * before an optional nested ProductModel. Nullable eanScanned values are read without assertion,
 * while every non-null String is read with !!.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

sealed class ProductScannerResult: Parcelable {

    data class ScanResult(val eanScanned: String? = null, val scanState: String, val productToScanId: String): ProductScannerResult() {

        /**
         * Written as three strings, matching the three reads in CREATOR; eanScanned may be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eanScanned)
            parcel.writeString(scanState)
            parcel.writeString(productToScanId)
        }

        override fun describeContents(): Int {
            return 0
        }


        companion object CREATOR : Parcelable.Creator<ScanResult> {
            override fun createFromParcel(parcel: Parcel): ScanResult {
                return ScanResult(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ScanResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Besides the scan data it carries the order and store ids and, when available, the
     * ProductModel found for the code.
     */
    data class AddProductResult(
        val eanScanned: String? = null, val scanState: String,
        val orderId: String, private val storeId: String, val productScanned: ProductModel? = null
    ): ProductScannerResult() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eanScanned)
            parcel.writeString(scanState)
            parcel.writeString(orderId)
            parcel.writeString(storeId)
            // A 0 or 1 flag comes before the nested ProductModel so the reader knows whether to
            // decode one; ProductModel writes its own fields right after the flag.
            if (productScanned == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                productScanned.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AddProductResult> {
            override fun createFromParcel(parcel: Parcel): AddProductResult {
                // Reads the four strings, then the flag: 0 gives null, otherwise
                // ProductModel.CREATOR consumes the following data, so the nested write and read
                // must stay symmetric.
                return AddProductResult(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(
                                parcel
                        )
                )
            }

            override fun newArray(size: Int): Array<AddProductResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike AddProductResult, it names the order line to confirm through orderProductIdToScan and
     * carries no product object; eanScanned has no default and must be passed.
     */
    data class ConfirmProductRemotelyResult(
        val eanScanned: String?,
        val scanState: String,
        val orderId: String,
        val orderProductIdToScan: String): ProductScannerResult() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eanScanned)
            parcel.writeString(scanState)
            parcel.writeString(orderId)
            parcel.writeString(orderProductIdToScan)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ConfirmProductRemotelyResult> {
            override fun createFromParcel(parcel: Parcel): ConfirmProductRemotelyResult {
                return ConfirmProductRemotelyResult(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ConfirmProductRemotelyResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only variant whose eanScanned is non-null, and it carries neither a scan state nor an
     * order id.
     */
    data class ConfirmProductLocallyResult(
        val eanScanned: String,
        val orderProductIdToScan: String): ProductScannerResult() {

        /**
         * Two strings, read back in the same order with !! since neither may be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eanScanned)
            parcel.writeString(orderProductIdToScan)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ConfirmProductLocallyResult> {
            override fun createFromParcel(parcel: Parcel): ConfirmProductLocallyResult {
                return ConfirmProductLocallyResult(
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ConfirmProductLocallyResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
