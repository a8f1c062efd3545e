/*
 * Turns either a network OrderProduct or a WhimModel into one parcelable order-history item,
 * converting prices to Double and quantities to strings. The secondary constructors map and
 * default the source fields, getIsUnitBased and getPrice choose which stored price applies, and
 * writeToParcel with CREATOR.createFromParcel move the twelve properties through a Parcel in one
 * fixed order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import unnamed.ProductDialogPrefs.isWw

/**
 * unitPrice is private, so outside callers reach a price only through getPrice, which picks it or
 * productPrice depending on the product type.
 */
data class ProductOrderHistoryModel(val name: String,
                                    val description: String = "",
                                    val image: String?,
                                    val productPrice: Double,
                                    private val unitPrice: Double,
                                    val presentationQuantity: String? = null,
                                    val whim: Boolean = false,
                                    val eanCode: String? = null,
                                    val formatUnits: String? = "",
                                    val quantity: String? = null,
                                    val unitType: String? = null,
                                    val isWeightByGrams: Boolean = false
): Parcelable {

    /**
     * Maps an order line; isWw(product.saleType) sets isWeightByGrams and also decides whether
     * presentationQuantity shows totalQuantity instead of the raw quantity field.
     */
    constructor(product: OrderProduct) : this(
            name = product.name,
            description = product.description,
            image = product.getImageProduct(),
            productPrice = try {
                // A null price, or any Throwable thrown while converting it, gives 0.0, so one bad
                // value does not stop the whole mapping.
                product.totalPrice?.toDouble() ?: 0.0
            } catch (ignore: Throwable) { 0.0 },
            unitPrice = try {
                product.unitPrice?.toDouble() ?: 0.0
            } catch (ignore: Throwable) { 0.0 },
            presentationQuantity = if (isWw(product.saleType)) "${product.totalQuantity}" else product.quantity,
            eanCode = product.ean,
            formatUnits = product.presentation,
            quantity = "${product.totalQuantity}",
            unitType = product.unitType,
            isWeightByGrams = isWw(product.saleType)
    )

    /**
     * Whims take the same price for both fields and a fixed quantity of "1"; whim = true makes
     * getPrice return productPrice, which here equals unitPrice anyway.
     */
    constructor(product: WhimModel) : this(
            name = product.name,
            image = product.whimTaken,
            productPrice = try {
                product.price?.toDouble() ?: 0.0
            } catch (ignore: Throwable) { 0.0 },
            unitPrice = try {
                product.price?.toDouble() ?: 0.0
            } catch (ignore: Throwable) { 0.0 },
            whim = true,
            quantity = "1"
    )

    /**
     * True only for items that are neither weighed nor whims; for example isWeightByGrams = false
     * and whim = false gives true, so getPrice returns unitPrice.
     */
    fun getIsUnitBased(): Boolean {
        return !isWeightByGrams && !whim
    }

    // Unit-based products are priced per unit, the rest by their total price
    fun getPrice(): Double {
        return when(val isUnitBased = getIsUnitBased()) {
            true -> unitPrice
            false -> productPrice
        }
    }

    /**
     * The write order here must match the argument order read in createFromParcel, so adding,
     * removing or reordering a property needs the same change on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(description)
            writeString(image)
            writeDouble(productPrice)
            writeDouble(unitPrice)
            writeString(presentationQuantity)
            writeInt(if (whim) 1 else 0)
            writeString(eanCode)
            writeString(formatUnits)
            writeString(quantity)
            writeString(unitType)
            writeInt(if (isWeightByGrams) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOrderHistoryModel> {
        override fun createFromParcel(parcel: Parcel): ProductOrderHistoryModel {
            // Arguments are read by position in the order they were written; name and description
            // are non-null properties, so their strings are asserted with !!.
            return ProductOrderHistoryModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductOrderHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
