/*
 * Wraps the JSON "orders" list of LastOrder items so it can pass through an Android Parcel.
 * writeToParcel stores the item count followed by each item, and Creator reads the count back and
 * rebuilds that many items in the same order, so both sides must stay in step.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastOrders(
        @SerializedName("orders")
        val orders: List<LastOrder>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orders.size)
        orders.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<LastOrders> {
        override fun createFromParcel(parcel: Parcel): LastOrders {
            // A count of zero gives an empty range, so an empty list round-trips as an empty list.
            val size = parcel.readInt()
            val orders = ArrayList<LastOrder>(size)
            for (i in 1..size) {
                val lastOrder = LastOrder.CREATOR.createFromParcel(parcel)
                orders.add(lastOrder)
            }
            return LastOrders(orders)
        }

        override fun newArray(size: Int): Array<LastOrders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LastOrders> = Creator()
    }
}
