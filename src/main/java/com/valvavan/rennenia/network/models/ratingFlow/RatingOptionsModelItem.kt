/*
 * Holds a list of rating reasons read by Gson and makes it Parcelable. It writes the list length
 * and then each ReasonItem inline, and the parcel constructor reads them back in that same order.
 */
package com.valvavan.rennenia.network.models.ratingFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RatingOptionsModelItem(
    @SerializedName("reasons")
    val reasons: List<ReasonItem>
) : Parcelable {
    // Count followed by each reason written in place
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ReasonItem.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel constructor uses this size to decide how many ReasonItem reads to make, so it
        // must come before the items.
        parcel.writeInt(reasons.size)
        for (item in reasons) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingOptionsModelItem> {
        override fun createFromParcel(parcel: Parcel): RatingOptionsModelItem {
            return RatingOptionsModelItem(parcel)
        }

        override fun newArray(size: Int): Array<RatingOptionsModelItem?> {
            return arrayOfNulls(size)
        }
    }
}
