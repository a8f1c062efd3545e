/*
 * Holds four flags for a product view, saying which buttons show and whether the price is
 * editable, and makes them Parcelable. ProductModelView writes and reads this object inline within
 * its own parcel.
 */
package com.valvavan.rennenia.ui.genericModel.order

import android.os.Parcel
import android.os.Parcelable

data class ConfigProductView(
    val showFindButton: Boolean,
    val showNotFoundButton: Boolean,
    val showDeleteButton: Boolean,
    val canEditPrice: Boolean
) : Parcelable {
    /**
     * Reads the four flags in the same order writeToParcel writes them, and any nonzero int counts
     * as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Each flag becomes 1 or 0. Reordering these writes breaks every reader, including
     * ProductModelView, which embeds this data in the middle of its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showFindButton) 1 else 0)
        parcel.writeInt(if (showNotFoundButton) 1 else 0)
        parcel.writeInt(if (showDeleteButton) 1 else 0)
        parcel.writeInt(if (canEditPrice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigProductView> {
        override fun createFromParcel(parcel: Parcel): ConfigProductView {
            return ConfigProductView(parcel)
        }

        override fun newArray(size: Int): Array<ConfigProductView?> {
            return arrayOfNulls(size)
        }
    }
}
