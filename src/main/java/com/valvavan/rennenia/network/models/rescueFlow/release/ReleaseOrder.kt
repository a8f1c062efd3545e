/*
 * Carries order ids, per-order results, a reason id and an optional delay status, mapped by Gson
 * and parcelled for Android. writeToParcel lays fields out in a fixed order and createFromParcel
 * reads them back in that same order, so a change to either must be mirrored in the other.
 */
package com.valvavan.rennenia.network.models.rescueFlow.release

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReleaseOrder(
    @SerializedName("order_ids")
    val orderIds: MutableList<Long> = mutableListOf(),
    @SerializedName("orders")
    val orders: List<ReleaseOrderModel> = listOf(),
    @SerializedName("reason_id")
    val reasonId: String = "",
    @SerializedName("delay_status")
    val delayStatus: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lists are written as their size followed by each element
        parcel.writeInt(orderIds.size)
        for (orderId in orderIds) {
            parcel.writeLong(orderId)
        }
        parcel.writeInt(orders.size)
        for (order in orders) {
            // Each order writes its fields inline with no separator, so reading depends on
            // ReleaseOrderModel.createFromParcel consuming exactly those fields.
            order.writeToParcel(parcel, flags)
        }
        parcel.writeString(reasonId)
        // delayStatus may be null; the reader keeps it nullable.
        parcel.writeString(delayStatus)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReleaseOrder> {
        override fun createFromParcel(parcel: Parcel): ReleaseOrder {
            // A size of 2 followed by two longs rebuilds a two-element list; the size also
            // presizes the ArrayList.
            val orderIdsSize = parcel.readInt()
            val orderIds = ArrayList<Long>(orderIdsSize)
            for (index in 0 until orderIdsSize) {
                orderIds.add(parcel.readLong())
            }
            val ordersSize = parcel.readInt()
            val orders = ArrayList<ReleaseOrderModel>(ordersSize)
            for (index in 0 until ordersSize) {
                orders.add(ReleaseOrderModel.createFromParcel(parcel))
            }
            // The !! throws if the string read here is null.
            val reasonId = parcel.readString()!!
            val delayStatus = parcel.readString()
            return ReleaseOrder(orderIds, orders, reasonId, delayStatus)
        }

        override fun newArray(size: Int) = arrayOfNulls<ReleaseOrder>(size)
    }
}
