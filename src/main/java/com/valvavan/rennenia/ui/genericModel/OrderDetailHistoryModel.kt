/*
 * Turns an Order into a Parcelable history view, converting its products and whims to
 * ProductOrderHistoryModel. writeToParcel and CREATOR must keep the same field order. Each list is
 * written as a count followed by that many items, and the reader rebuilds the list from that
 * count. getAddress2 exposes the private address.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.orders.Order

data class OrderDetailHistoryModel(
    val id: String,
    val costumerName: String,
    private val address: String,
    val totalProducts: Double,
    val quantityProducts: Int,
    val state: String,
    var products: List<ProductOrderHistoryModel>,
    var whims: List<ProductOrderHistoryModel>
): Parcelable {

    fun getAddress2() = address

    constructor(order: Order): this(
        id = order.id,
        costumerName = order.customerName,
        address = order.address.address,
        totalProducts = order.totalProducts,
        quantityProducts = order.products.plus(order.whims).size,
        state = order.state,
        products = order.products.map { ProductOrderHistoryModel(it) },
        whims = order.whims.map { ProductOrderHistoryModel(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(costumerName)
        parcel.writeString(address)
        parcel.writeDouble(totalProducts)
        parcel.writeInt(quantityProducts)
        parcel.writeString(state)
        // The size prefix tells the reader how many product items to read before the whims count
        // follows.
        parcel.writeInt(products.size)
        for(product in products) product.writeToParcel(parcel, flags)
        parcel.writeInt(whims.size)
        for(whim in whims) whim.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDetailHistoryModel> {
        override fun createFromParcel(parcel: Parcel) = OrderDetailHistoryModel(
            id = parcel.readString()!!,
            costumerName = parcel.readString()!!,
            address = parcel.readString()!!,
            totalProducts = parcel.readDouble(),
            quantityProducts = parcel.readInt(),
            state = parcel.readString()!!,
            products = (1..parcel.readInt()).map { ProductOrderHistoryModel.createFromParcel(parcel) },
            whims = (1..parcel.readInt()).map { ProductOrderHistoryModel.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<OrderDetailHistoryModel?> = arrayOfNulls(size)
    }

}
