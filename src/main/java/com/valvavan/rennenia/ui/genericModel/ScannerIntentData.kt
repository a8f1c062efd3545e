/*
 * Describes a request to a product scanner: which order and store, which product to confirm or
 * exclude, and a typeFlow string of "add_product", "confirm_product" or "scan_product", chosen by
 * the factory that built it. The companion and the nested Factory object both build instances with
 * a fixed typeFlow. Instances travel through a Parcel, where writeToParcel and createFromParcel
 * must keep the same field order, with productToScan preceded by a presence int.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ScannerIntentData(
    val orderId: String = "",
    val storeId: String = "",
    val productToScan: ProductModel? = null,
    val typeFlow: String,
    val customerName: String = "",
    val productIdToExclude: String? = null,
    val orderState: String? = null,
    val originalStoreType: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ScannerIntentData> {
        override fun createFromParcel(parcel: Parcel): ScannerIntentData {
            // orderId, storeId, typeFlow and customerName are read with !!. Their empty-string
            // defaults keep them non-null for instances built through the factories, so only the
            // last three fields can come back as null.
            return ScannerIntentData(
                orderId = parcel.readString()!!,
                storeId = parcel.readString()!!,
                productToScan = if (parcel.readInt() == 0)
                    null
                else ProductModel.createFromParcel(parcel),
                typeFlow = parcel.readString()!!,
                customerName = parcel.readString()!!,
                productIdToExclude = parcel.readString(),
                orderState = parcel.readString(),
                originalStoreType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScannerIntentData?> = arrayOfNulls(size)

        /** Scans a product to add to the order; the customer's name is shown while scanning. */
        fun createAddProduct(orderId: String, orderStoreId: String, userName: String, storeType: String?) =
            ScannerIntentData(orderId = orderId, storeId = orderStoreId, typeFlow = "add_product",
                customerName = userName, originalStoreType = storeType)

        /** Scans to confirm that the picked product is originalProduct. */
        fun createConfirmProduct(orderID: String, storeId: String, originalProduct: ProductModel, originalStoreType: String?) =
            ScannerIntentData(orderId = orderID, storeId = storeId, productToScan = originalProduct,
                typeFlow = "confirm_product", originalStoreType = originalStoreType)

        /** Scans a replacement product, other than the one with id productId. */
        fun create(orderId: String, storeId: String, productId: String?, originalStoreType: String?) =
            ScannerIntentData(orderId = orderId, storeId = storeId, typeFlow = "add_product",
                productIdToExclude = productId, originalStoreType = originalStoreType)

        /** Scans to confirm product, in an order in state orderState. */
        fun create(orderId: String, storeId: String, product: ProductModel, orderState: String?, originalStoreType: String?) =
            ScannerIntentData(orderId = orderId, storeId = storeId, productToScan = product,
                typeFlow = "confirm_product", orderState = orderState, originalStoreType = originalStoreType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(orderId)
            writeString(storeId)
            // The int before the product says whether ProductModel's own fields follow: 1 and then
            // the product, or 0 and nothing. createFromParcel mirrors this.
            if (productToScan == null) {
                writeInt(0)
            } else {
                writeInt(1)
                productToScan.writeToParcel(parcel, flags)
            }
            writeString(typeFlow)
            writeString(customerName)
            writeString(productIdToExclude)
            writeString(orderState)
            writeString(originalStoreType)
        }
    }

    /**
     * Builds the same kinds of instances as the companion's factories, but with default arguments.
     * createAddProduct here also accepts orderState, which the companion's createAddProduct never
     * sets.
     */
    object Factory {
        fun createConfirmProduct(
            orderId: String,
            storeId: String,
            productToScan: ProductModel,
            orderState: String? = null,
            originalStoreType: String? = null
        ) = ScannerIntentData(
            orderId = orderId,
            storeId = storeId,
            productToScan = productToScan,
            typeFlow = "confirm_product",
            orderState = orderState,
            originalStoreType = originalStoreType
        )

        /**
         * Covers both the plain add flow and the replacement case built by the companion's first
         * create. Both use "add_product" and differ only in productIdToExclude and the other
         * optional fields.
         */
        fun createAddProduct(
            orderId: String,
            storeId: String,
            customerName: String = "",
            productIdToExclude: String? = null,
            orderState: String? = null,
            originalStoreType: String? = null
        ) = ScannerIntentData(
            orderId = orderId,
            storeId = storeId,
            typeFlow = "add_product",
            customerName = customerName,
            productIdToExclude = productIdToExclude,
            orderState = orderState,
            originalStoreType = originalStoreType
        )

        /**
         * Leaves orderId and storeId as empty strings, so the result still passes the !! reads
         * when unparcelled; only the product and typeFlow carry information.
         */
        fun createScanProduct(
            productToScan: ProductModel
        ) = ScannerIntentData(
            productToScan = productToScan,
            typeFlow = "scan_product"
        )
    }
}
