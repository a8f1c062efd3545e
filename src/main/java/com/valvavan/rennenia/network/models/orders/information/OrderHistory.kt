/*
 * Holds the removal lists of an order, products and whims, filled from JSON through Gson names and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * share one positional layout: for each list a 0/1 presence int, then a count, then each element's
 * own parcel data, with products before whims. Both sides must change together, because a reader
 * that takes the ints in a different order misreads every value after that point.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderHistory(
        @SerializedName("removals")
        var removals: List<OrderProduct>? = null,
        @SerializedName("whim_removals")
        var whimsRemovals: List<WhimModel>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 flag, while an empty list writes 1 and a count of 0. This
        // lets the reader tell null from empty.
        if (removals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(removals?.size ?: 0)
            removals?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (whimsRemovals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whimsRemovals?.size ?: 0)
            whimsRemovals?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderHistory> {
        override fun createFromParcel(parcel: Parcel): OrderHistory {
            return OrderHistory(
                    if (parcel.readInt() == 0) null else {
                        val aproducts = ArrayList<OrderProduct>()
                        // The count is read once, when the range is built, right after the
                        // presence flag. This matches the order writeToParcel used.
                        for (i in 0 until parcel.readInt()) {
                            aproducts.add(OrderProduct.CREATOR.createFromParcel(parcel))
                        }
                        aproducts
                    },
                    if (parcel.readInt() == 0) null else {
                        val awhims = ArrayList<WhimModel>()
                        for (i in 0 until parcel.readInt()) {
                            awhims.add(kotlinx.parcelize.parcelableCreator<WhimModel>().createFromParcel(parcel))
                        }
                        awhims
                    }
            )
        }

        override fun newArray(size: Int): Array<OrderHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistory> = Creator()
    }
}
